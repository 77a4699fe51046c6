// Stand-in for Kotlin's Ref.ObjectRef under a second name (a captured, writable local).
package jvm;

public final class ValueRef {
    public Object value;
}
