// Stand-in for Compose's composition write observer: a written value invalidates the scopes that read it.
package runtime;

public final class ScopeInvalidator {
    /** The composer keeps which restart scopes read which state; a write reruns them. */
    public void invalidate(Object value) {
        ComposerImpl.write(value);
    }
}
