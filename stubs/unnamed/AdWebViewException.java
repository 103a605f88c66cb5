package unnamed;

// Stands in for the ad SDK's web view creation failure (obfuscated internal).
public class AdWebViewException extends Exception {
    public AdWebViewException() {}
}
