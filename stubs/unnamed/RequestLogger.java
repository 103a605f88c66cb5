package unnamed;

// Stands in for the ad SDK's request logger (obfuscated internal).
public final class RequestLogger {
}
