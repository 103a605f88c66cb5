package unnamed;

import com.galmeren.player.Activities.M3Pg;
import com.galmeren.player.Activities.Main;

// Shows a search's result on the main thread: kind 6 M3Pg's channels, kind 7 Main's links.
public final class UiCallback implements Runnable {
    public final Object source;
    public final int kind;

    public UiCallback(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 6) {
            ((M3Pg) ((PlaylistSearch) source).activity).notifyDataChanged();
        } else {
            ((Main) ((HostCallback) source).host).notifyListChanged();
        }
    }
}
