package unnamed;

// Stands in for the ad SDK's web view request parameters (obfuscated internal).
public final class RequestParams {
}
