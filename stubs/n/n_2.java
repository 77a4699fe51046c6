// Stand-in for Compose's clickable element: a is its onClick.
package n;

import kotlin.jvm.functions.Function0;

public final class n_2 {
    public final Function0 a;

    public n_2(Function0 onClick) {
        this.a = onClick;
    }
}
