// Stand-in for the Mobile Ads service registry.
package adsupport;

import adutil.AdUtil;

public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();

    public final AdUtil util = AdUtil.shared.get();
}
