// Stand-in for the Mobile Ads app-set-id client that MultiTypeHelper builds as I_2(19)/I_2(20).
package androidx.lifecycle;

public final class I_2 {
    public final int kind;

    public I_2(int kind) {
        this.kind = kind;
    }
}
