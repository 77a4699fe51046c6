// Stand-in for androidx.collection's MutableObjectList (obfuscated name); a is add.
package k;

import java.util.ArrayList;

public final class B_2 extends ArrayList<Object> {
    public B_2(int capacity) {
        super(capacity);
    }

    public void a(Object element) {
        add(element);
    }
}
