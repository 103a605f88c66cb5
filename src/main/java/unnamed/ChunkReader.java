/*
 * Records where a box begins in the source, moves the source buffer's position to that start plus
 * length, and records the resulting offset as the end. It also keeps the source and container for
 * later use.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ChunkReader extends BoxBase implements BoxParser {
    @Override
    public final void read(ByteSource source, ByteBuffer byteBuffer, long length, BoxContainer container) {
        source.currentOffset();
        byteBuffer.remaining();
        byteBuffer.remaining();
        this.source = source;
        this.start = source.currentOffset();
        long endOffset = source.currentOffset() + length;
        ((Buffer) source.buffer).position((int) endOffset);
        this.end = source.currentOffset();
        this.container = container;
    }
}
