package unnamed;

// Stands in for the ad SDK's mediation adapter registry (obfuscated internal).
public final class AdapterRegistry {
}
