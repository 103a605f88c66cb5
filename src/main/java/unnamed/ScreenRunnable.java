/*
 * Moves focus once posted: kind 1 casts host to AddLink and any other kind casts it to M3Pg, so
 * host must match its kind or the cast fails.
 */
package unnamed;

import com.galmeren.player.Activities.AddLink;
import com.galmeren.player.Activities.M3Pg;

// Runs once a screen is laid out: kind 1 focuses AddLink's name, kind 2 M3Pg's channels.
public final class ScreenRunnable implements Runnable {
    public final Object host;
    public final int kind;

    public ScreenRunnable(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ((AddLink) host).nameEdit.requestFocus();
        } else {
            ((M3Pg) host).list.requestFocus();
        }
    }
}
