package com.google.android.gms.ads.internal.client;

import unnamed.Flag;

// Stands in for the Google Mobile Ads SDK's internal client registry (not served): one shared instance
// that reads flags.
public final class zzba {
    private static final zzba shared = new zzba();

    public static zzba zza() {
        return shared;
    }

    public static zzba zzc() {
        return shared;
    }

    public Object a(Flag flag) {
        return flag.value;
    }
}
