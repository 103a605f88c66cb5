package unnamed;

// Stands in for the ad SDK's ad web view (obfuscated internal).
public interface AdWebView extends AdSurface {
    AdWebViewClient getClient();

    AdWebViewClient zzN();

    void registerHandler(String path, Object handler);

    void addHandler(String path, Object handler);

    void load(String adUnitId, String formatId);

    void setSize(ViewSize size);

    void loadContent(String baseUrl, String html);
}
