/*
 * Shares the ByteBuffer, so anything that moves the buffer's position moves this offset too.
 */
package unnamed;

import java.nio.ByteBuffer;

// Bytes read from a buffer; the offset is the buffer's position.
public final class ByteSource {
    public final ByteBuffer buffer;

    public ByteSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public long currentOffset() {
        return buffer.position();
    }
}
