// Stand-in for Material Icons' cache of the AutoMirrored.Filled.VolumeOff vector.
package material;

import vector.ImageVector;

public final class VolumeOffIcon {
    public static ImageVector cached;
}
