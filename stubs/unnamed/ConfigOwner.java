package unnamed;

// Stands in for the ad SDK's config owner (obfuscated internal).
public final class ConfigOwner {
}
