package unnamed;

// Stands in for the ad SDK's ad response data (obfuscated internal).
public final class ResponseData {
}
