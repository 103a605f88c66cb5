/*
 * Carries three flags, all false until set, into a new FeatureFlags.
 */
package unnamed;

// Builds FeatureFlags.
public final class Builder {
    public boolean cachingEnabled;
    public boolean failFast;
    public boolean lowLatency;

    public FeatureFlags build() {
        return new FeatureFlags(this);
    }
}
