// Stand-in for Compose's PathNode.ReflectiveQuadTo.
package pathnodes;

public record QuadToNode(float x, float y) {
}
