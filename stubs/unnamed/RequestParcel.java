package unnamed;

// Stands in for the ad SDK's ad request parcel (obfuscated internal).
public class RequestParcel extends BaseRequest {
}
