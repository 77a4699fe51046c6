package app.core;

import animation.FloatSpec;
import animation.SpecSource;
import animation.SpringFloatSpec;
import animation.VectorSpec;
import animation.VectorValue;

/** Holds one value while something is built; kind 15 holds the product list of a product-details query. */
public class TypedHolder implements VectorSpec, SpecSource {
    public int kind;
    public Object value;

    /**
     * The boolean is not read; value stays null until the builder sets it.
     */
    public TypedHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /** A spring spec per vector component, each settling within that component's visibility threshold. */
    public TypedHolder(VectorValue visibilityThreshold) {
        // One spec per component; a zero-size threshold gives an empty array.
        FloatSpec[] specs = new FloatSpec[visibilityThreshold.size()];
        for (int i = 0; i < specs.length; i++) {
            specs[i] = new SpringFloatSpec(visibilityThreshold.get(i));
        }
        this.value = specs;
    }

    @Override
    public FloatSpec get(int index) {
        // Valid only after the VectorValue constructor; otherwise value is not a FloatSpec[] and
        // the cast throws.
        return ((FloatSpec[]) value)[index];
    }
}
