// Stand-in for Compose's PathNode.HorizontalTo.
package pathnodes;

public record HorizontalLineNode(float x) {
}
