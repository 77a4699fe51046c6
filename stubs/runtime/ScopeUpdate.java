// Stand-in for Compose's ScopeUpdateScope: the restart scope whose block the composer reruns when invalidated.
package runtime;

public class ScopeUpdate {
    /** Called with (composer, changed bits) to recompose the scope. */
    public C3.e block;
}
