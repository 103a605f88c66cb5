package unnamed;

// Stands in for the ad SDK's lazy provider (obfuscated internal): makes its value once, on first use.
public final class LazyProvider {
    public InstanceSource source;
    public Object value;

    public Object provide() {
        if (value == null) {
            value = source.zzb();
        }
        return value;
    }
}
