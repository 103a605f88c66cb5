package unnamed;

// Stands in for the ad SDK's crypto helper (obfuscated internal).
public final class CryptoHelper {
}
