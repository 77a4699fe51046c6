/*
 * Each new instance adds itself to the static registeredFeatures set.
 */
package app.core;

import java.util.HashSet;

public final class FeatureRegistry {

    public static final HashSet registeredFeatures = new HashSet();

    public FeatureRegistry() {
        registeredFeatures.add(this);
    }

}
