package app.symbols;

/** A unique marker object, told apart by identity; the name is for printing. */
public final class NamedToken {
    public final String name;
    public final int kind;

    public NamedToken(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        // Prints as <NAME>, for example <RESUMED>; equality stays identity.
        return "<" + name + ">";
    }
}
