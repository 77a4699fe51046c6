// Stand-in for the Mobile Ads AbstractAdViewAdapter (the banner mediation adapter).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
