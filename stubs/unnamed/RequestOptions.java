package unnamed;

// Stands in for the ad SDK's ad request options (obfuscated internal).
public class RequestOptions extends BaseRequest {
}
