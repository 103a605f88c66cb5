package com.google.android.gms.ads.internal.util;

// Stands in for the Google Mobile Ads SDK's internal debug log (not served).
public final class zze {
    public static void zza(String message) {
    }
}
