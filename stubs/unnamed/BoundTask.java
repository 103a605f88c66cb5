package unnamed;

// Stands in for the ad SDK's web view error listener (obfuscated internal).
public final class BoundTask {
    public BoundTask(AdWebView webView, int kind) {
    }
}
