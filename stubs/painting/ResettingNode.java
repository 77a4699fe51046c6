// Stand-in for a Compose modifier node that resets its state when its size changes while enabled.
package painting;

public final class ResettingNode {
    public boolean enabled;
    public final State state;

    public ResettingNode(boolean enabled, State state) {
        this.enabled = enabled;
        this.state = state;
    }

    public interface State {
        void reset();
    }
}
