/*
 * Feature names from FeatureProvider, copied once at class load into the set that
 * Feature.isSupported searches.
 */
package app.core;

import java.util.Arrays;
import java.util.HashSet;

public abstract class SupportedFeatures {

    public static final HashSet features;


    static {
        FeatureProvider enumSet = FeatureProvider.INSTANCE;
        features = new HashSet(Arrays.asList(enumSet.getFeatures()));
    }
}
