// Stand-in for the Mobile Ads client version constant.
package com.google.android.gms.internal.ads;

public final class G4 {
    public static final int zza = 243799000;
}
