package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

// Stands in for Unity Ads (the SDK is not served): a load reports no fill, on the main thread; nothing is shown.
public class UnityAds {
    /**
     * Only NO_FILL here; Unity Ads has more load errors.
     */
    public enum UnityAdsLoadError {
        NO_FILL
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED, COMPLETED
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill for placement " + placementId));
    }

    // Nothing is shown
    public static void show(Activity activity, String placementId) {
    }
}
