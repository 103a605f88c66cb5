package unnamed;

// Stands in for the ad SDK's future of a loaded ad web view (obfuscated internal): done once run.
public final class WebViewFuture extends TaskFutureImpl {
    public WebViewFuture(AdWebView webView) {
        super(() -> webView);
    }
}
