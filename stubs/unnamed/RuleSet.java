package unnamed;

// Stands in for the ad SDK's config rule set (obfuscated internal).
public final class RuleSet {
}
