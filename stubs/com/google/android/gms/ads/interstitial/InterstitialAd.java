package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

// Stands in for Google Mobile Ads' InterstitialAd (the SDK is not served): a load reports no fill, on the
// main thread; nothing is shown.
public abstract class InterstitialAd {
    /**
     * Context, ad unit and request go unused, unlike in the SDK.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        // 3: ERROR_CODE_NO_FILL
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }

    public abstract void show(Activity activity);
}
