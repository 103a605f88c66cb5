package unnamed;

// Stands in for the ad SDK's ad container module (obfuscated internal): provides its container's owner.
public final class ContainerModule implements InstanceSource {
    public ContainerOwner owner;

    @Override
    public Object zzb() {
        return owner;
    }
}
