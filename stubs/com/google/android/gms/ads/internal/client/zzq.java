package com.google.android.gms.ads.internal.client;

// Stands in for the Google Mobile Ads SDK's internal ad size parcel (not served).
public final class zzq {
}
