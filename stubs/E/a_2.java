// Stand-in for Compose's MultiValueMap (obfuscated name): each key holds one value or a list of them.
package E;

import k.C_2;

public final class a_2 {
    public final C_2 a;

    public a_2(C_2 a) {
        this.a = a;
    }
}
