/*
 * Contract for readers that can be repositioned, read from a peekable input, and expose a seek
 * index.
 */
package unnamed;

import java.io.IOException;

public interface ContainerReader {
    void seek(long position);
    long read(PeekableInput input) throws IOException;
    SeekIndex getSeekMap();
}
