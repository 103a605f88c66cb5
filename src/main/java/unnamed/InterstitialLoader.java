/*
 * Holds what an ad load needs: the ePlayer activity as context, and the ad unit id read from its
 * configManager at construction.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galmeren.player.Activities.ePlayer;

// What an AdMob interstitial before play is loaded with.
public final class InterstitialLoader {
    /**
     * A single main-looper handler shared by every instance, so work posted to it runs on the UI
     * thread.
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
    public final Context context;
    public final String adUnitId;

    public InterstitialLoader(ePlayer player) {
        this.context = player;
        this.adUnitId = player.configManager.adUnitId;
    }
}
