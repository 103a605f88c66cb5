/*
 * Fields for a box: its source, content offsets and holder.
 */
package unnamed;

// A box of a container: where its content starts and ends in its source.
public abstract class BoxBase {
    public ByteSource source;
    public long start;
    public long end;
    public BoxContainer container;
}
