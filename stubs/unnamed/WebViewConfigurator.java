package unnamed;

// Stands in for the ad SDK's ad web view configurator (obfuscated internal).
public interface WebViewConfigurator {
    void configure(AdWebView webView, boolean overlay, VolumeState volume);
}
