package com.google.android.gms.ads.internal;

import android.content.Context;

// Stands in for the Google Mobile Ads SDK's internal click handler (not served).
public final class zzb {
    public zzb(Context context, Object first, Object second) {
    }
}
