package unnamed;

// Stands in for the ad SDK's banner web view load callback (obfuscated internal).
public final class AdViewLoadCallback {
    public AdViewLoadCallback(AdViewSignalSource source, AdWebView webView, WebViewFuture future, int kind) {
    }
}
