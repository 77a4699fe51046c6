// Stand-in for Compose's Pending: the key infos of groups met again while recomposing.
package runtime;

import java.util.List;

public final class Pending {
    public final List<Object> keyInfos;

    public Pending(List<Object> keyInfos) {
        this.keyInfos = keyInfos;
    }
}
