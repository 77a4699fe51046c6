// Stand-in for Play Billing's immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

public class q_2 extends AbstractList<Object> {
    private final Object[] items;

    q_2(Object[] items) {
        this.items = items;
    }

    public static q_2 l(Collection<?> items) {
        return items.isEmpty() ? u_2.p : new u_2(items.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
