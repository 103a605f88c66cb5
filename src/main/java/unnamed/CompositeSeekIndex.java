/*
 * Holds the given SeekIndex array as is, without copying it.
 */
package unnamed;

// Several seek indexes of one stream.
public final class CompositeSeekIndex {
    public final SeekIndex[] sources;

    public CompositeSeekIndex(SeekIndex[] sources) {
        this.sources = sources;
    }
}
