// Stand-in for Compose's PathNode.Close.
package pathnodes;

public enum CloseNode {
    INSTANCE
}
