// Stand-in for Material Icons' cache of the AutoMirrored.Filled.VolumeOff vector.
package a;

public final class a_2 {
    public static b0.f_2 a;
}
