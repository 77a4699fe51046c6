// Stand-in for Compose's PathNode.MoveTo.
package pathnodes;

public record MoveNode(float x, float y) {
}
