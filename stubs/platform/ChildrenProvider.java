// Stand-in for the holder a factory makes for a node source.
package platform;

public final class ChildrenProvider {
    public final NodeSource source;

    public ChildrenProvider(NodeSource source) {
        this.source = source;
    }
}
