package unnamed;

public abstract class TaggedFrame extends NamedMetadataEntry {
    public TaggedFrame(String name) {
        super(name);
    }
}
