package unnamed;

// Stands in for the ad SDK's request base type (obfuscated internal).
public class BaseRequest {
}
