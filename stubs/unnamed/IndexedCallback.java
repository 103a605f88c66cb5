package unnamed;

// Stands in for the ad SDK's web view load callback (obfuscated internal).
public final class IndexedCallback {
    public IndexedCallback(WebViewFuture future, int kind) {
    }
}
