package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

// Follows the external surround sound setting: the monitor's capabilities are worked out again.
public final class SurroundSettingObserver extends ContentObserver {
    public final AudioRouteMonitor monitor;

    public SurroundSettingObserver(AudioRouteMonitor monitor, Handler handler, ContentResolver resolver, Uri settingUri) {
        super(handler);
        this.monitor = monitor;
    }

    @Override
    public void onChange(boolean selfChange) {
        monitor.updateCapabilities(AudioCapabilities.resolve(monitor.appContext, (PlaybackAttributes) monitor.session, (RoutedDevice) monitor.roundingPartner));
    }
}
