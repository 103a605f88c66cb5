package com.google.android.gms.ads.internal.util.client;

// Stands in for the Google Mobile Ads SDK's internal client log (not served).
public final class zzm {
    public static void zzh(String message, Throwable error) {
    }
}
