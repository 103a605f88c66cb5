/*
 * Checks that AudioRouteMonitor passes a newly routed output device's audio capabilities to the
 * renderer's listener exactly once. A renderer with a counting listener is wired through a
 * SinkListener into an AudioSinkImpl, and the monitor reports to that sink through a SinkCallback.
 * The HDMI device is built with Robolectric, and its port is then filled in by reflection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioPort;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AudioRouteMonitorTest {
    @Test
    public void newRoutedDeviceReachesTheListenerOnce() {
        // A one-element array lets the anonymous listener increment a count that the test can
        // read.
        int[] changes = new int[1];
        AudioRendererBase renderer = new AudioRendererBase();
        renderer.capabilitiesListener = new CapabilitiesListener() {
            @Override
            public void onCapabilitiesChanged() {
                changes[0]++;
            }
        };
        AudioSinkImpl sink = new AudioSinkImpl();
        // The sink's playback looper is the test thread's own looper.
        sink.playbackLooper = Looper.myLooper();
        sink.listener = new SinkListener(renderer);
        AudioRouteMonitor monitor = new AudioRouteMonitor(RuntimeEnvironment.getApplication(), new SinkCallback(sink), null, null);
        monitor.enabled = true;

        // An HDMI output taking AC-3 in 5.1 (Robolectric's device port has no formats or masks of its own).
        AudioDeviceInfo hdmi = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_HDMI).build();
        // The port's role, formats and masks are set directly on the AudioPort fields.
        Object port = ReflectionHelpers.getField(hdmi, "mPort");
        ReflectionHelpers.setField(AudioPort.class, port, "mRole", AudioPort.ROLE_SINK);
        ReflectionHelpers.setField(AudioPort.class, port, "mFormats", new int[] {AudioFormat.ENCODING_AC3});
        ReflectionHelpers.setField(AudioPort.class, port, "mChannelMasks", new int[] {AudioFormat.CHANNEL_OUT_5POINT1});
        ReflectionHelpers.setField(AudioPort.class, port, "mChannelIndexMasks", new int[0]);

        monitor.onAudioDeviceChanged(hdmi);
        assertEquals(1, changes[0]);
        assertTrue(sink.capabilities.capabilities.supportsEncoding(AudioFormat.ENCODING_AC3));
        // A 5.1 channel mask gives six channels.
        assertEquals(6, sink.capabilities.capabilities.getMaxChannelCount());

        // Routing the same device again leaves the count at 1, so an unchanged device does not
        // notify the listener.
        monitor.onAudioDeviceChanged(hdmi);
        assertEquals(1, changes[0]);
    }
}
