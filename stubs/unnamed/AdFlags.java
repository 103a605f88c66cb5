package unnamed;

// Stands in for the ad SDK's feature flags (obfuscated internal), the same flags as FlagRegistry.
public class AdFlags extends FlagRegistry {
    public AdFlags() {}
}
