// Stand-in for Compose's LayoutNode: one node of the screen tree, printable as text and clickable by label.
package nodes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import modifiers.Modifier;

public class UiNode {
    public static final ComposeUiNodeCompanion COMPANION = ComposeUiNodeCompanion.INSTANCE;

    /** Box, Column, Row, Text, Button, ...; null for a restart scope's transparent fragment. */
    public String kind;
    public final List<UiNode> children = new ArrayList<>();
    /** Text, or an icon's content description. */
    public String text;
    /** Packed colour (argb << 32); 0 when not given. */
    public long color;
    public boolean enabled = true;
    public Function0 onClick;
    public Modifier modifier;
    /** Drawable id, icon name, or Canvas draw block. */
    public Object extra;
    public View view;
    public float width, height, density;

    public UiNode(String kind) {
        this.kind = kind;
    }

    public void print(StringBuilder out, int depth) {
        // A node with a null kind prints no line of its own, and its children print at the same
        // depth.
        if (kind == null) {
            for (UiNode child : children) {
                child.print(out, depth);
            }
            return;
        }
        out.append("  ".repeat(depth)).append(describe()).append('\n');
        // A button's children are not printed, because their texts already form the button's
        // label.
        if (!kind.endsWith("Button")) {
            for (UiNode child : children) {
                child.print(out, depth + 1);
            }
        }
    }

    private String describe() {
        StringBuilder s = new StringBuilder(kind);
        String label = label();
        if (label != null) {
            s.append(" \"").append(label).append('"');
        }
        if (kind.endsWith("Button")) {
            s.append(enabled ? " enabled" : " disabled");
        } else if (kind.equals("Image")) {
            s.append(String.format(" drawable=0x%08x", extra));
        } else if (kind.equals("Icon")) {
            s.append(' ').append(extra);
        } else if (kind.equals("Canvas")) {
            // The draw block runs again on each print, into a fresh scope.
            app.drawscope.PaintScope scope = new app.drawscope.PaintScope(width, height, density);
            ((Function1) extra).invoke(scope);
            Map<String, Integer> counts = new TreeMap<>();
            // Bars print their heights, other shapes their own short line.
            StringBuilder shapes = new StringBuilder();
            for (app.drawscope.PaintScope.Shape shape : scope.shapes) {
                boolean firstRect = shape.kind.equals("rect") && !counts.containsKey("rect");
                counts.merge(shape.kind, 1, Integer::sum);
                if (shape.kind.equals("rect")) {
                    // Each rect adds its fourth value, rounded, and the first rect opens the
                    // heights= list.
                    shapes.append(firstRect ? " heights=" : ",").append(Math.round(shape.values[3]));
                } else {
                    shapes.append(" [").append(shape).append(']');
                }
            }
            s.append(' ').append((int) width).append('x').append((int) height);
            counts.forEach((k, n) -> s.append(' ').append(k).append('=').append(n));
            s.append(shapes);
        } else if (view != null) {
            s.append(' ').append(view.getClass().getSimpleName());
            texts(view, s);
        }
        if (modifier != null && modifier.layer != null) {
            graphics.LayerScope layer = new graphics.LayerScope();
            ((Function1) modifier.layer).invoke(layer);
            s.append(" rotation=").append(layer.rotation);
        }
        if (color != 0) {
            // The top 32 bits hold the ARGB colour, which prints as eight hex digits.
            s.append(kind.equals("Icon") ? " tint=" : " color=").append(String.format("#%08X", color >>> 32));
        }
        return s.toString();
    }

    private static void texts(View v, StringBuilder s) {
        if (v instanceof TextView) {
            s.append(" \"").append(((TextView) v).getText()).append('"');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), s);
            }
        }
    }

    /** The node's own text, or for a button the texts its content emitted. */
    public String label() {
        if (text != null || !kind.endsWith("Button")) {
            return text;
        }
        StringBuilder s = new StringBuilder();
        collect(this, s);
        return s.toString().trim();
    }

    private static void collect(UiNode n, StringBuilder s) {
        for (UiNode child : n.children) {
            if (child.text != null) {
                s.append(child.text).append(' ');
            }
            collect(child, s);
        }
    }

    /** Clicks the first enabled node with this label that has a click handler. */
    public boolean click(String target) {
        // The node's own handler is used before its modifier's click.
        Function0 handler = onClick != null ? onClick : modifier != null ? (Function0) modifier.click : null;
        if (kind != null && handler != null && enabled && target.equals(label())) {
            handler.invoke();
            return true;
        }
        for (UiNode child : new ArrayList<>(children)) {
            if (child.click(target)) {
                return true;
            }
        }
        return false;
    }
}
