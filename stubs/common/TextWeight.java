// Stand-in for Compose's FontWeight.
package common;

public final class TextWeight {
    public static final TextWeight BOLD = new TextWeight(700);
    public final int weight;

    /**
     * Unlike Compose's FontWeight, no 1..1000 range check.
     */
    public TextWeight(int weight) {
        this.weight = weight;
    }
}
