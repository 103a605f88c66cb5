package unnamed;

// Stands in for the ad SDK's request info module (obfuscated internal): provides its request info.
public final class RequestInfoModule implements InstanceSource {
    public AdRequestInfo requestInfo;

    public AdRequestInfo getRequestInfo() {
        return requestInfo;
    }

    @Override
    public Object zzb() {
        return requestInfo;
    }
}
