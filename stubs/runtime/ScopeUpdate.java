// Stand-in for Compose's ScopeUpdateScope: the restart scope whose block the composer reruns when invalidated.
package runtime;

import kotlin.jvm.functions.Function2;

public class ScopeUpdate {
    /** Called with (composer, changed bits) to recompose the scope. */
    public Function2 block;
}
