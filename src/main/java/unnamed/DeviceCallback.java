/*
 * Reacts the same way to devices being added and removed. It recomputes AudioCapabilities from the
 * monitor's app context, session and routed device, then hands the result back to the monitor.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

// Follows audio devices coming and going: the monitor's capabilities are worked out again.
public final class DeviceCallback extends AudioDeviceCallback {
    public final AudioRouteMonitor monitor;

    public DeviceCallback(AudioRouteMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        // The casts require monitor.session to be a PlaybackAttributes and monitor.roundingPartner
        // to be a RoutedDevice, or null; any other type throws ClassCastException.
        monitor.updateCapabilities(AudioCapabilities.resolve(monitor.appContext, (PlaybackAttributes) monitor.session, (RoutedDevice) monitor.roundingPartner));
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        monitor.updateCapabilities(AudioCapabilities.resolve(monitor.appContext, (PlaybackAttributes) monitor.session, (RoutedDevice) monitor.roundingPartner));
    }
}
