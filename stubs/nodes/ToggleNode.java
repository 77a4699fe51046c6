// Stand-in for a Compose node with a boolean state that a lambda toggles.
package nodes;

import runtime.MutableState;

public final class ToggleNode {
    public final MutableState toggleState = new MutableState(false);
}
