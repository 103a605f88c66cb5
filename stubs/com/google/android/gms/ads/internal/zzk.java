package com.google.android.gms.ads.internal;

// Stands in for the Google Mobile Ads SDK's internal interstitial settings parcel (not served).
public final class zzk {
    public zzk(boolean first, boolean second, boolean third, float volume, int flags, boolean fourth, boolean fifth, boolean sixth) {
    }
}
