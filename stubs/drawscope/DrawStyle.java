// Stand-in for Compose's DrawStyle (Fill or Stroke).
package drawscope;

public class DrawStyle {
}
