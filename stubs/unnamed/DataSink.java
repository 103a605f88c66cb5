package unnamed;

// Stands in for the ad SDK's config data sink (obfuscated internal).
public final class DataSink {
}
