// Stand-in for Compose's Modifier.Node : what it needs redone, and a cached value that a reset clears.
package nodes;

public class ModifierNode {
    public Object cached;
    public boolean drawInvalid;
    public boolean measureInvalid;
    public boolean semanticsInvalid;
}
