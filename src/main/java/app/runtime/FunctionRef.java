package app.runtime;

/** A reference to a named function of an owner class, as a function value. */
public class FunctionRef {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public String toString() {
        // Built without reflection, so only the name shows, not the owner or signature.
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
