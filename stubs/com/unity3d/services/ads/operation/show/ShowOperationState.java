package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

// Stands in for Unity Ads' internal show operation (not served): b and d report the show's start and result
// to its listener.
public class ShowOperationState {
    public String placementId;
    public IUnityAdsShowListener listener;

    public static void b(ShowOperationState state, String placementId) {
        state.listener.onUnityAdsShowStart(placementId);
    }

    public static void d(ShowOperationState state, UnityAds.UnityAdsShowCompletionState result) {
        state.listener.onUnityAdsShowComplete(state.placementId, result);
    }
}
