package unnamed;

// Stands in for the ad SDK's feature flags (obfuscated internal); all are off.
public class FlagRegistry {
    public static final Flag DEFAULT_FLAG = new Flag(Boolean.FALSE);
    public static final Flag disableFlag = new Flag(Boolean.FALSE);
    public static final Flag recreateWebView = new Flag(Boolean.FALSE);

    public FlagRegistry() {}
}
