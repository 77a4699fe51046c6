// Stand-in for Kotlin's Lambda base class under a readable name; hands on to kotlin.jvm.internal.Lambda.
package jvm;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
