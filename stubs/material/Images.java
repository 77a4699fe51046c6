// Stand-in for Compose's painterResource and Image.
package material;

import modifiers.Modifier;
import painting.ResourcePainter;
import runtime.ComposerImpl;

public final class Images {
    public static ResourcePainter painterResource(int drawableId, ComposerImpl composer) {
        return new ResourcePainter(drawableId);
    }

    public static void image(ResourcePainter painter, Modifier modifier, Object contentDescription, Object alignment, float alpha,
            ComposerImpl composer, int changed) {
        // Alignment, alpha and content description are ignored, unlike Compose's Image.
        nodes.UiNode node = composer.begin("Image");
        node.extra = painter.drawableId;
        node.modifier = modifier;
        composer.endGroup(true);
    }
}
