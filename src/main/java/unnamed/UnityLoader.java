package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.galmeren.player.Activities.ePlayer;

// What a Unity ad before play is loaded with.
public final class UnityLoader {
    public final ePlayer player;
    public final String gameId;
    public final String placementId;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public UnityLoader(ePlayer player) {
        this.player = player;
        this.gameId = player.configManager.gameId;
        this.placementId = player.configManager.placementId;
    }
}
