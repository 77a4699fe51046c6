// Stand-in for the Mobile Ads flag registry: set values, else each flag's default.
package flags;

import android.content.Context;

import com.google.android.gms.internal.ads.I8;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public volatile Context context;

    /** Keyed by flag (I8); a flag with no value set reads as its default. */
    public final Map<Object, Object> values = new ConcurrentHashMap<>() {
        @Override
        public Object get(Object flag) {
            Object value = super.get(flag);
            return value != null ? value : ((I8) flag).defaultValue;
        }
    };
}
