package app.ui.text;

/**
 * A font weight from 1 to 1000 (400 normal, 700 bold); equal weights are equal.
 */
public final class FontWeight {
    public final int weight;

    public FontWeight(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    public int hashCode() {
        return weight;
    }
}
