package app.colorspace;

/**
 * A colour space: the id it has in packed colours and its conversion to and from linear sRGB.
 * The conversions work on the array in place and return it.
 */
public abstract class ColorModel {
    /**
     * The id stored in packed colours; ColorModels.byId reads any unknown id as sRGB.
     */
    public final int id;
    public final String name;

    protected ColorModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Changes the caller's array in place and returns that same array.
     */
    public abstract float[] toLinearSrgb(float[] components);

    public abstract float[] fromLinearSrgb(float[] rgb);

    @Override
    public String toString() {
        return name;
    }
}
