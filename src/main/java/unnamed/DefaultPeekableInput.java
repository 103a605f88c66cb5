/*
 * Reads a fixed in-memory array with two cursors: position marks the bytes consumed, and
 * peekPosition runs ahead for look-ahead reads. Peeks copy data and move only peekPosition.
 * resetPeekPosition rewinds it to position. Skips move both cursors together, so peeking restarts
 * at the new read point.
 */
package unnamed;

import java.io.EOFException;

// A PeekableInput over bytes in memory.
public final class DefaultPeekableInput implements PeekableInput {
    public final byte[] data;
    public int position;
    public int peekPosition;

    public DefaultPeekableInput(byte[] data) {
        this.data = data;
    }

    @Override
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
        // Only a peek that starts exactly at the end may report false. One that starts inside the
        // data and runs past it throws, even when end of input is allowed: with data length 10,
        // peekPosition 8 and length 4, it throws.
        if (peekPosition + length > data.length) {
            if (allowEndOfInput && peekPosition == data.length) {
                return false;
            }
            throw new EOFException();
        }
        System.arraycopy(data, peekPosition, target, offset, length);
        peekPosition += length;
        return true;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getPeekPosition() {
        return peekPosition;
    }

    @Override
    public void resetPeekPosition() {
        peekPosition = position;
    }

    @Override
    public int skipByte() {
        // At the end this returns -1; otherwise it consumes one byte and reports one byte skipped.
        if (position == data.length) {
            return -1;
        }
        skipFully(1);
        return 1;
    }

    // Moves the read position on (not past the end); the peek position comes back to it.
    public void skipFully(int length) {
        position = Math.min(position + length, data.length);
        peekPosition = position;
    }
}
