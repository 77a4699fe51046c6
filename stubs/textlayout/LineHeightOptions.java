// Stand-in for Compose's LineHeightStyle: alignment plus trim flags (0 trims nothing).
package textlayout;

public record LineHeightOptions(LineHeightAlignment alignment, int trim) {
}
