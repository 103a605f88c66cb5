/*
 * Immutable pair of an integer id and an on/off flag, read through plain getters.
 */
package unnamed;

// One feature of a FeatureSet: its id and whether it is on.
public final class Feature {
    public final int id;
    public final boolean enabled;

    public Feature(int id, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
    }

    public int getId() {
        return id;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
