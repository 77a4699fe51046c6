// Stand-in for Compose's AnimationVector: a fixed number of float components.
package animation;

public final class VectorValue {
    private final float[] values;

    public VectorValue(float... values) {
        this.values = values.clone();
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }

    /** A vector of the same size, all zero. */
    public VectorValue newVector() {
        return new VectorValue(new float[values.length]);
    }
}
