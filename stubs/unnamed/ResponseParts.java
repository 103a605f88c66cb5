package unnamed;

// Stands in for the ad SDK's two parts of an ad response (obfuscated internal).
public final class ResponseParts {
    public Object primary;
    public Object secondary;
}
