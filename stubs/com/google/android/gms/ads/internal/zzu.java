package com.google.android.gms.ads.internal;

// Stands in for the Google Mobile Ads SDK's internal service registry (not served): one shared instance.
public final class zzu {
    private static final zzu shared = new zzu();

    public static zzu zzp() {
        return shared;
    }

    public static zzu zzo() {
        return shared;
    }

    public static zzu zzi() {
        return shared;
    }

    public void h(String where, Throwable error) {
    }
}
