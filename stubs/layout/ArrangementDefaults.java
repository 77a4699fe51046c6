// Stand-in for Compose's Arrangement companion: TOP.
package layout;

public final class ArrangementDefaults {
    public static final Arrangement TOP = new Arrangement("Top");
}
