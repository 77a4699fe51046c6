// Stand-in for Compose's painterResource (t) and Image (a).
package V3;

public final class b_2 {
    public static a0.b_2 t(int drawableId, C.q_2 composer) {
        return new a0.b_2(drawableId);
    }

    public static void a(a0.b_2 painter, O.m_2 modifier, Object contentDescription, Object alignment, float alpha,
            C.q_2 composer, int changed) {
        nodes.UiNode node = composer.begin("Image");
        node.extra = painter.drawableId;
        node.modifier = modifier;
        composer.q(true);
    }
}
