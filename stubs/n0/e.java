// Stand-in for Compose's ComposeUiNode companion members: the node constructor and property setters.
package n0;

import nodes.NodeSetters;

public final class e {
    public static final v_2 b = NodeSetters.CONSTRUCTOR;
    public static final d_2 c = NodeSetters.SET_MODIFIER;
    public static final d_2 d = NodeSetters.SET_LOCALS;
    public static final d_2 e = NodeSetters.SET_MEASURE_POLICY;
    public static final d_2 f = NodeSetters.SET_KEY_HASH;
}
