package unnamed;

// Stands in for the ad SDK's session registry (obfuscated internal).
public final class SessionRegistry {
}
