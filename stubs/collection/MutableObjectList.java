// Stand-in for androidx.collection's MutableObjectList : addElement adds one.
package collection;

import java.util.ArrayList;

public final class MutableObjectList extends ArrayList<Object> {
    public MutableObjectList(int capacity) {
        super(capacity);
    }

    public void addElement(Object element) {
        add(element);
    }
}
