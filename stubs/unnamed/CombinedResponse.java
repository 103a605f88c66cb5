package unnamed;

// Stands in for the ad SDK's combined ad response (obfuscated internal).
public final class CombinedResponse {
    public CombinedResponse(ResponseData data, Object secondary, Object primary) {
    }
}
