package unnamed;

// Stands in for the ad SDK's built-in web view message handlers (obfuscated internal).
public final class GmsgHandlers {
    public static final Object NATIVE_AD_VIEW_SIGNALS = new Object();
    public static final Object NATIVE_CLICK_META = new Object();
}
