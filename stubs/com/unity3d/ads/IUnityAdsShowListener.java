package com.unity3d.ads;

// Stands in for Unity Ads' show listener (the SDK is not served).
public interface IUnityAdsShowListener {
    void onUnityAdsShowStart(String placementId);

    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
}
