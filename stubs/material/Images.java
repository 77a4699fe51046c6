// Stand-in for Compose's painterResource and Image.
package material;

import modifiers.Modifier;
import painting.ResourcePainter;

public final class Images {
    public static ResourcePainter painterResource(int drawableId, C.q_2 composer) {
        return new ResourcePainter(drawableId);
    }

    public static void image(ResourcePainter painter, Modifier modifier, Object contentDescription, Object alignment, float alpha,
            C.q_2 composer, int changed) {
        nodes.UiNode node = composer.begin("Image");
        node.extra = painter.drawableId;
        node.modifier = modifier;
        composer.q(true);
    }
}
