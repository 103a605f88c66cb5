/*
 * Moves ePlayer on in three ways. run marks the ad as shown and resumes playback, and
 * showWebPlayer loads the stream's page in ePlayer's WebView. playResolved swaps in a new URL;
 * ResolveTask calls it from the main handler.
 */
package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.galmeren.player.Activities.ePlayer;

import java.util.Map;

// Goes on with ePlayer's playback once the ad before play, the web player's block list or a resolved URL is ready.
public final class PlayerCallback implements Runnable {
    public final ePlayer player;

    public PlayerCallback(ePlayer player) {
        this.player = player;
    }

    // The ad before play is over (posted after the first resume; run again by every ad outcome):
    // no other ad loads for this intent, and what onStart/onResume started plays on.
    @Override
    public final void run() {
        player.adShown = true;
        // The player may not exist yet; then only the flag is set.
        if (player.player != null) {
            ((PlayerEngine) player.player).setPlayWhenReady(true);
        }
    }

    // Shows the stream's page in the web player, with the block list's hosts filtered out.
    public final void showWebPlayer() {
        WebView web = player.webPlayer;
        WebSettings settings = web.getSettings();
        // The settings are applied before loadUrl, so the first page load already uses them.
        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setUserAgentString(ePlayer.userAgent);
        web.setWebViewClient(new FilteringWebViewClient(player));
        web.loadUrl(ePlayer.videoUrl, (Map<String, String>) player.requestHeaders);
    }

    // Plays the stream's URL that StreamResolver found, on the main thread.
    public final void playResolved(String url) {
        ePlayer.videoUrl = url;
        // The same release-then-prepare pair that PlayerTask kind 4 runs.
        player.releasePlayer();
        player.preparePlayer();
    }
}
