// Stand-in for Material Icons' cache of the AutoMirrored.Filled.VolumeOff vector.
package material;

public final class VolumeOffIcon {
    public static b0.f_2 cached;
}
