// Stand-in for Compose's PositionCalculator: maps a packed screen position to local coordinates.
package layout;

public interface CoordinateMapper {
    long screenToLocal(long position);
}
