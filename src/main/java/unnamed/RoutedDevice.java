/*
 * Holds one AudioDeviceInfo as given, with no behaviour of its own.
 */
package unnamed;

import android.media.AudioDeviceInfo;

// The audio device that playback is routed to.
public final class RoutedDevice {
    public final AudioDeviceInfo device;

    public RoutedDevice(AudioDeviceInfo device) {
        this.device = device;
    }
}
