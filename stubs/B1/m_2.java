// Stand-in for Compose's PathBuilder: m_3 is its node list; commands are kept as SVG-like strings.
package B1;

import java.util.ArrayList;

public final class m_2 {
    public final Object m_3 = new ArrayList<Object>();

    public m_2(int capacity) {
    }

    private void add(String command, float... values) {
        StringBuilder s = new StringBuilder(command);
        for (float v : values) {
            s.append(' ').append(v);
        }
        ((ArrayList<Object>) m_3).add(s.toString());
    }

    public void w(float x, float y) {
        add("M", x, y);
    }

    public void u(float x, float y) {
        add("L", x, y);
    }

    public void v(float dx, float dy) {
        add("l", dx, dy);
    }

    public void C(float dy) {
        add("v", dy);
    }

    public void q(float x1, float y1, float x2, float y2, float x3, float y3) {
        add("c", x1, y1, x2, y2, x3, y3);
    }

    public void p() {
        add("z");
    }
}
