/*
 * Base metadata entry that stores a name and returns it from toString.
 */
package unnamed;

public abstract class NamedMetadataEntry implements MetadataEntry {

    public final String name;

    public NamedMetadataEntry(String name) {
        this.name = name;
    }

    /**
     * Adds nothing to the builder unless a subclass overrides it.
     */
    @Override
    public void populate(MetadataBuilder builder) {

    }

    // Parcelable implementation

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public String toString() {
        return name;
    }

}
