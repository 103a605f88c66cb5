package unnamed;

// Stands in for the ad SDK's feature flag (obfuscated internal): a flag and its value.
public final class Flag {
    public final Object value;

    public Flag(Object value) {
        this.value = value;
    }
}
