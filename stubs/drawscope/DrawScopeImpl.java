// Stand-in for Compose's CanvasDrawScope.
package drawscope;

public class DrawScopeImpl extends DrawContext {
}
