// Stand-in for the Mobile Ads app-set-id client that MultiTypeHelper builds as AppSetIdClient(19) and AppSetIdClient(20).
package adsutil;

public final class AppSetIdClient {
    public final int kind;

    public AppSetIdClient(int kind) {
        this.kind = kind;
    }
}
