package unnamed;

import android.app.PendingIntent;

// Stands in for the Play services connection result (obfuscated internal).
public final class ConnectionOutcome {
    public ConnectionOutcome(int code, PendingIntent resolution) {
    }
}
