package unnamed;

// Stands in for the ad SDK's ad web view client (obfuscated internal): holds its listeners.
public final class AdWebViewClient {
    public Object loadCallback;
    public Object loadListener;
    public Object errorListener;

    public void configure(Object... listeners) {
    }
}
