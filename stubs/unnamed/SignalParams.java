package unnamed;

// Stands in for the ad SDK's signal parameters (obfuscated internal).
public final class SignalParams {
}
