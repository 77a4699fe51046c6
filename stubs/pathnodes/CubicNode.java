// Stand-in for Compose's PathNode.CurveTo.
package pathnodes;

public record CubicNode(float x1, float y1, float x2, float y2, float x3, float y3) {
}
