package app.ui.text;

/**
 * A font weight from 1 to 1000 (400 normal, 700 bold); equal weights are equal.
 */
public final class FontWeight {
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    public int hashCode() {
        // The weight itself is the hash, matching equals, which compares only the weight.
        return weight;
    }
}
