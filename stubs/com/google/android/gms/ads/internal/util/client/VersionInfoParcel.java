package com.google.android.gms.ads.internal.util.client;

// Stands in for the Google Mobile Ads SDK's internal version info parcel (not served).
public final class VersionInfoParcel {
}
