// Stand-in for Compose's ComposeUiNode companion members: the node constructor and property setters.
package nodes;

public final class ComposeUiNodes {
    public static final NodeConstructor CONSTRUCTOR = NodeSetters.CONSTRUCTOR;
    public static final NodePropertySetter SET_MODIFIER = NodeSetters.SET_MODIFIER;
    public static final NodePropertySetter SET_LOCALS = NodeSetters.SET_LOCALS;
    public static final NodePropertySetter SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final NodePropertySetter SET_KEY_HASH = NodeSetters.SET_KEY_HASH;
}
