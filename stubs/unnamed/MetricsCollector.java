package unnamed;

// Stands in for the ad SDK's metrics collector (obfuscated internal).
public final class MetricsCollector {
}
