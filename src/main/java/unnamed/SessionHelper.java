package unnamed;

import com.galmeren.player.Activities.ePlayer;

// Kept by ePlayer for its session; no member of it is called.
public final class SessionHelper {
    public final ePlayer player;

    public SessionHelper(ePlayer player) {
        this.player = player;
    }
}
