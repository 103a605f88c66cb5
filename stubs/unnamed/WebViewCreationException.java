package unnamed;

// Stands in for the ad SDK's web view creation failure (obfuscated internal), the same as AdWebViewException.
public class WebViewCreationException extends AdWebViewException {
    public WebViewCreationException() {}
}
