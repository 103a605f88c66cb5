package com.google.android.gms.ads.internal.util;

import android.content.Context;

// Stands in for the Google Mobile Ads SDK's internal device utilities (not served).
public final class zzt {
    public static boolean zzI(Context context) {
        return false;
    }
}
