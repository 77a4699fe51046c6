// Stand-in for Compose's ImmutableBool: a state whose value never changes.
package emojistate;

import runtime.ObservableState;

public final class FixedState implements ObservableState {
    public final int kind;
    public final boolean value;

    public FixedState(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
