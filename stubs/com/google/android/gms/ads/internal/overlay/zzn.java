package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

// Stands in for the Google Mobile Ads SDK's internal overlay launcher (not served): nothing is shown.
public final class zzn {
    public static void zza(Context context, AdOverlayInfoParcel info, boolean newTask) {
    }
}
