// Stand-in for Compose's Animations: the float spec animating each vector component.
package animation;

public interface SpecSource {
    FloatSpec get(int index);
}
