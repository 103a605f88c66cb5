/*
 * Immutable set of three boolean options copied from a Builder, with DEFAULT holding the builder's
 * defaults; two instances are equal exactly when all three flags match.
 */
package unnamed;

public final class FeatureFlags {
    public static final FeatureFlags DEFAULT = new Builder().build();
    public final boolean cachingEnabled;
    public final boolean failFast;
    public final boolean lowLatency;

    public FeatureFlags(Builder builder) {
        this.cachingEnabled = builder.cachingEnabled;
        this.failFast = builder.failFast;
        this.lowLatency = builder.lowLatency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && FeatureFlags.class == obj.getClass()) {
            FeatureFlags other = (FeatureFlags) obj;
            return this.cachingEnabled == other.cachingEnabled && this.failFast == other.failFast && this.lowLatency == other.lowLatency;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Weights the flags 4, 2 and 1, so every combination gets its own value from 0 to 7;
        // caching plus lowLatency gives 4 + 0 + 1 = 5.
        return (((this.cachingEnabled ? 1 : 0) << 2) + (this.failFast ? 2 : 0)) + (this.lowLatency ? 1 : 0);
    }
}
