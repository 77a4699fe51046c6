// Stand-in for Kotlin's Ref.ObjectRef (a captured, writable local).
package jvm;

public final class ObjectRef {
    public Object value;
}
