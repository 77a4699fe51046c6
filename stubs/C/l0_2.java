// Stand-in for Compose's Pending (obfuscated name): the key infos of groups met again while recomposing.
package C;

import java.util.List;

public final class l0_2 {
    public final List<Object> a;

    public l0_2(List<Object> a) {
        this.a = a;
    }
}
