// Stand-in for Compose's Shape: makes the outline of a size.
package shapes;

import graphics.Outline;
import unit.Density;
import unit.LayoutDirection;

public interface Shape {
    Outline createOutline(long size, LayoutDirection layoutDirection, Density density);
}
