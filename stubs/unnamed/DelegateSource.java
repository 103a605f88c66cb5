package unnamed;

// Stands in for the ad SDK's delegating provider (obfuscated internal): hands on its delegate's value.
public final class DelegateSource implements InstanceSource {
    public InstanceSource delegate;

    @Override
    public Object zzb() {
        return delegate.zzb();
    }
}
