// Stand-in for a Mobile Ads flag: a key with a default, read through the flag registry.
package com.google.android.gms.internal.ads;

import flags.FlagRegistry;

public final class I8 {
    /** Whether ad loading may go to the background executor (both this and i8.sb must hold). */
    public static final I8 j = new I8("gads:load_in_background:enabled", Boolean.FALSE);

    public final String key;
    public final Object defaultValue;

    public I8(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object p() {
        return FlagRegistry.instance.values.get(this);
    }
}
