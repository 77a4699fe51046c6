// Stand-in for Compose's Outline.Generic (a path outline).
package graphics;

public final class GenericOutline extends Outline {
    public final DrawSource path;

    public GenericOutline(DrawSource path) {
        this.path = path;
    }
}
