package unnamed;

import android.content.Context;

// Stands in for the ad SDK's banner ad signal source (obfuscated internal).
public abstract class AdViewSignalSource {
    public AdWebViewFactory webViewFactory;
    public ListenerHolder listenerHolder;
    public Context context;
    public Object sessionMonitor;
    public Object signalReporter;
    public Object eventTracker;
    public AdViewSettings settings;

    public abstract void prepareCustomView(AdWebView webView);

    public static void prepareDefault(AdWebView webView) {
    }
}
