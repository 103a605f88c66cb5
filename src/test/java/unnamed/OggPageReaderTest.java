/*
 * Checks that OggPageReader skips two junk bytes to the OggS capture pattern and parses the
 * 27-byte page header and its segment table. It also checks that a page of zero bytes is rejected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OggPageReaderTest {
    @Test
    public void skipsToPageAndReadsItsHeader() throws Exception {
        // After OggS come the version byte (0) and the header type (2).
        byte[] data = {'x', 'y', 'O', 'g', 'g', 'S', 0, 2,
                0x10, 0x27, 0, 0, 0, 0, 0, 0, // granule position 10000, little-endian
                1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, // serial number, page number, checksum
                2, (byte) 255, 10}; // two segments of 255 and 10 bytes
        DefaultPeekableInput input = new DefaultPeekableInput(data);
        OggPageReader reader = new OggPageReader();

        // The input must be left at the page start, offset 2, not after it.
        assertTrue(reader.skipToPageAfter(input, -1L));
        assertEquals(2L, input.getPosition());
        assertTrue(reader.populate(input, false));
        assertEquals(2, reader.headerType);
        assertEquals(10000L, reader.granulePosition);
        assertEquals(2, reader.pageSegmentCount);
        // 27 fixed header bytes plus 2 lacing values gives 29; the body is 255 + 10 = 265 bytes.
        assertEquals(29, reader.headerSize);
        assertEquals(265, reader.bodySize);
        // With true as the second argument, populate is expected to return false for 27 zero
        // bytes, which lack the capture pattern.
        assertFalse(reader.populate(new DefaultPeekableInput(new byte[27]), true));
    }
}
