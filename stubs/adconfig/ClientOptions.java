// Stand-in for the Mobile Ads client options.
package adconfig;

public final class ClientOptions {
    public String identifier;
    public boolean enabled;
    public int flags;
}
