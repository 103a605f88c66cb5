/*
 * Handles the result of an interstitial ad load. A loaded ad is shown over the loader's context
 * and then the player callback runs; a failed load runs the callback straight away.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

// Shows the interstitial once it is loaded; on every outcome playback goes on.
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialLoader loader;
    public final PlayerCallback callback;

    public InterstitialLoadCallback(InterstitialLoader loader, PlayerCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // The cast requires loader.context to be an Activity; InterstitialLoader stores the
        // ePlayer activity there. The callback runs right after show is called, not after the ad
        // is closed.
        interstitialAd.show((Activity) loader.context);
        callback.run();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        callback.run();
    }
}
