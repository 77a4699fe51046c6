// Stand-in for Compose's sp TextUnit: packs the sp type with the float value.
package units;

public final class TextSizes {
    public static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
