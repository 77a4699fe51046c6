// Stand-in for Compose's Owner (AndroidComposeView) as far as its density goes.
package node;

import unit.Density;

public final class LayoutNodeOwner {
    public Density density = Density.of(1.0F);

    public void setDensity(Density density) {
        this.density = density;
    }
}
