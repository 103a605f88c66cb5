/*
 * Declares the one method that reads a box given its header and length.
 */
package unnamed;

import java.nio.ByteBuffer;

// Reads a box of a container from its source, past its header, length bytes long.
public interface BoxParser {
    void read(ByteSource source, ByteBuffer header, long length, BoxContainer container);
}
