// Stand-in for Compose's EmojiCompat InitCallback: marks the font loaded and fixes the owner's load state.
package emojistate;

import app.core.MultiTypeHelper;

import runtime.StateFactory;

public final class LoadStateCallback {
    public final StateFactory.Mutable state;
    public final MultiTypeHelper owner;

    public LoadStateCallback(StateFactory.Mutable state, MultiTypeHelper owner) {
        this.state = state;
        this.owner = owner;
    }

    public void onInitialized() {
        state.setValue(true);
        owner.delegate = new FixedState(0, true);
    }

    /** The font stays unloaded. */
    public void onFailed(Throwable error) {
        owner.delegate = new FixedState(0, false);
    }
}
