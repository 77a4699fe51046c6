// Stand-in for Kotlin's Lambda base class under another readable name.
package runtime;

public abstract class LambdaBase extends jvm.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
