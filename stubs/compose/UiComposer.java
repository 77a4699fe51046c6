// Stand-in for Compose's Composer under readable names; the same object as C.q_2 and runtime.Composer.
package compose;

import android.app.Activity;

public class UiComposer extends C.q_2 {
    public boolean inserting;
    public int compoundKeyHash;

    public UiComposer(Activity activity) {
        super(activity);
    }

    @Override
    protected void sync() {
        inserting = N_3;
        compoundKeyHash = O;
    }

    public boolean isSkipping() {
        return y();
    }

    public void skipToGroupEnd() {
        O();
    }

    public LocalMap currentLocalMap() {
        return m();
    }

    public void startNode() {
        V();
    }

    public void createNode(nodes.NodeFactory factory) {
        l(factory);
    }

    public void useNode() {
        f0();
    }

    public void startGroup(int key) {
        T(key);
    }

    public void endGroup(boolean node) {
        q(node);
    }

    public boolean changed(Object value) {
        return i(value);
    }

    public Object rememberedValue() {
        return I();
    }

    public void updateRememberedValue(Object value) {
        c0(value);
    }
}
