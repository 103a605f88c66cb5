package unnamed;

import java.io.IOException;

// Input read in order, with a peek position that may run ahead of the read position.
public interface PeekableInput {
    // Copies the next length bytes from the peek position and moves past them; false only where the input
    // ends at the peek position and allowEndOfInput.
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    // The read position.
    long getPosition();

    // The peek position.
    long getPeekPosition();

    // Moves the peek position back to the read position.
    void resetPeekPosition();

    // Skips one byte; -1 at the end of the input.
    int skipByte();
}
