// Stand-in for the Mobile Ads utility provider.
package adutil;

public interface AdUtilProvider {
    AdUtil get();
}
