// Stand-in for Compose's PathNode.ReflectiveCurveTo start point (the path builder's cubic start).
package pathnodes;

public record CubicStartNode(float x, float y) {
}
