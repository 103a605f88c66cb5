/*
 * Runs one of ePlayer's small jobs, chosen by the kind that HostCallback keeps: starting the ads
 * SDK, showing the top bar, or replaying a newly signed URL. Any kind other than 0, 1, 2 and 4
 * does nothing.
 */
package unnamed;

import android.view.View;

import com.galmeren.player.Activities.ePlayer;
import com.google.android.gms.ads.MobileAds;

// ePlayer's small tasks, picked by kind.
public class PlayerTask extends HostCallback implements Runnable {

    public PlayerTask(ePlayer host, int kind) {
        super(host, kind);
    }

    @Override
    public final void run() {
        // host is held by HostCallback; this cast needs an ePlayer host.
        ePlayer player = (ePlayer) host;
        switch (kind) {
            case 0:
                // Started on its own thread when the screen is created
                MobileAds.initialize(player);
                return;
            case 1:
            case 2:
                // Hiding the controls hid the top bar too: keep back and the servers at hand while the URL is resolved or signed
                player.topBar.setVisibility(View.VISIBLE);
                return;
            case 4:
                // Play the URL that was just signed
                player.releasePlayer();
                player.preparePlayer();
                return;
            default:
        }
    }
}
