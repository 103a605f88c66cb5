/*
 * Parses Ogg page headers from a PeekableInput. populate peeks the 27-byte fixed header and then
 * the segment table, filling the fields and summing the lacing values into bodySize.
 * skipToPageAfter moves the read position forward to the next capture pattern within a limit. Each
 * populate call resets the fields first, and both methods reuse one 255-byte scratch buffer, which
 * fits the largest segment table.
 */
package unnamed;

import java.io.EOFException;

public final class OggPageReader {
    public int bodySize;
    public int headerType;
    public long granulePosition;
    public int pageSegmentCount;
    public int headerSize;
    /**
     * 255 is the most segments the one-byte segment count can announce.
     */
    public final int[] laces = new int[255];
    public final ByteReader scratch = new ByteReader(new byte[255]);


    public final boolean populate(final PeekableInput input, final boolean quiet) throws ContainerFormatException {
        this.headerType = 0;
        this.granulePosition = 0L;
        this.pageSegmentCount = 0;
        this.headerSize = 0;
        this.bodySize = 0;
        final ByteReader aScratch = this.scratch;
        aScratch.reset(27);
        boolean peeked;
        try {
            // In quiet mode, hitting the end of input before a full header returns false; other
            // exceptions, and any exception when not quiet, are rethrown.
            peeked = input.peekFully(aScratch.data, 0, 27, quiet);
        } catch (Exception e) {
            if (!(e instanceof EOFException) || !quiet) {
                throw sneakyThrow(e);
            }
            return false;
        }
        // 1332176723 is the capture pattern "OggS".
        if (peeked && aScratch.readUnsignedInt() == 1332176723L) {
            // Only stream structure version 0 is accepted.
            if (aScratch.readUnsignedByte() != 0) {
                if (quiet) {
                    return false;
                }
                throw ContainerFormatException.malformed("unsupported bit stream revision");
            }
            this.headerType = aScratch.readUnsignedByte();
            this.granulePosition = aScratch.readLittleEndianLong();
            // In the Ogg page layout these are the stream serial number, the page sequence number
            // and the checksum, read past and not kept.
            aScratch.readLittleEndianUnsignedInt();
            aScratch.readLittleEndianUnsignedInt();
            aScratch.readLittleEndianUnsignedInt();
            this.pageSegmentCount = aScratch.readUnsignedByte();
            // The header is the 27 fixed bytes plus one byte per segment, so 3 segments give 30.
            this.headerSize = this.pageSegmentCount + 27;
            aScratch.reset(this.pageSegmentCount);
            boolean segmentsPeeked;
            try {
                segmentsPeeked = input.peekFully(aScratch.data, 0, this.pageSegmentCount, quiet);
            } catch (Exception e) {
                if (!(e instanceof EOFException) || !quiet) {
                    throw sneakyThrow(e);
                }
                return false;
            }
            if (!segmentsPeeked) {
                return false;
            }
            for (int i = 0; i < this.pageSegmentCount; ++i) {
                final int lace = aScratch.readUnsignedByte();
                this.laces[i] = lace;
                // bodySize is the sum of the laces, so 255, 255 and 10 give 520.
                this.bodySize += lace;
            }
            return true;
        }
        return false;
    }




    public final boolean skipToPageAfter(final PeekableInput input, final long limit) {
        // Peeking must not be ahead of the read position, because the scan peeks from the read
        // position and skips from it.
        Checks.checkArgument(input.getPosition() == input.getPeekPosition());
        final ByteReader scratch = this.scratch;
        scratch.reset(4);
        // Scans only while position + 4 stays below limit; -1 means there is no limit.
        while (limit == -1L || input.getPosition() + 4L < limit) {
            boolean peeked;
            try {
                peeked = input.peekFully(scratch.data, 0, 4, true);
            } catch (Exception e) {
                if (!(e instanceof EOFException)) {
                    throw sneakyThrow(e);
                }
                break;
            }
            if (!peeked) {
                break;
            }
            scratch.setPosition(0);
            if (scratch.readUnsignedInt() == 1332176723L) {
                // On a match the peek is rewound, so the page starts at the current read position.
                input.resetPeekPosition();
                return true;
            }
            ((DefaultPeekableInput) input).skipFully(1);
        }
        // With no page found, the remaining bytes are skipped up to limit, or to the end of input
        // when there is no limit, and false is returned.
        while (limit == -1L || input.getPosition() < limit) {
            if (input.skipByte() == -1) {
                return false;
            }
        }
        return false;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
