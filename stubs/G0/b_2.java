// Stand-in for Compose's ShaderBrushSpan (obfuscated name): the brush l and the size state n (a U.e).
package G0;

import C.a0_2;

import V.l_2;

public final class b_2 {
    public final l_2 l;
    public final a0_2 n;

    public b_2(l_2 l, a0_2 n) {
        this.l = l;
        this.n = n;
    }
}
