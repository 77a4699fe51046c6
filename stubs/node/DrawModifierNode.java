// Stand-in for a Compose node whose invalidateDraw asks for it to be redrawn; the requests are counted.
package node;

public class DrawModifierNode {
    public int redrawRequests;

    public void invalidateDraw() {
        // This only counts the request, whereas Compose schedules a redraw.
        redrawRequests++;
    }
}
