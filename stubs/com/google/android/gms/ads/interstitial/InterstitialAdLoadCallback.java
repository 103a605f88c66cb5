package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

// Stands in for Google Mobile Ads' InterstitialAdLoadCallback (the SDK is not served).
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
