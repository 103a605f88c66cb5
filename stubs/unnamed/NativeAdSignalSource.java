package unnamed;

import android.content.Context;

// Stands in for the ad SDK's native ad signal source (obfuscated internal).
public final class NativeAdSignalSource {
    public AdWebViewFactory webViewFactory;
    public ListenerHolder listenerHolder;
    public Context context;
    public Object sessionMonitor;
    public Object signalReporter;
    public Object eventTracker;
}
