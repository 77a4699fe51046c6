/*
 * Base for named features; every instance adds itself to a static registry. A feature is supported
 * when its devName is in SupportedFeatures.features, or, on eng and userdebug builds only, when
 * devName with ":dev" appended is.
 */
package app.core;

import android.os.Build;

import java.util.HashSet;

public abstract class Feature implements ConditionalFeature {

    public static final HashSet registry = new HashSet();

    public final String name;
    public final String devName;

    public Feature(String name, String devName) {
        this.name = name;
        this.devName = devName;

        registry.add(this);
    }
    public boolean isSupported() {
        HashSet featureSet = SupportedFeatures.features;
        String devName = this.devName;
        if(featureSet.contains(devName)) return true;

        if(!"eng".equals(Build.TYPE) && !"userdebug".equals(Build.TYPE)) return false;
        return featureSet.contains(devName.concat(":dev"));
    }

    public abstract boolean isEnabledBySdk();
}
