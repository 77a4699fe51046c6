// Stand-in for the Mobile Ads MediationBannerListener.
package mediation;

public interface BannerListener {
}
