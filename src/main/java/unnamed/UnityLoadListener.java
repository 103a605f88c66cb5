package unnamed;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

// Shows the Unity ad once it is loaded; on every outcome playback goes on.
public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final UnityLoader loader;
    public final PlayerCallback callback;

    public UnityLoadListener(UnityLoader loader, PlayerCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show(loader.player, placementId);
        callback.run();
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        callback.run();
    }
}
