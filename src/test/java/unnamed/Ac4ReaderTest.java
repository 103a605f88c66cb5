/*
 * Feeds one AC-4 frame, preceded by a stray byte, through Ac4Reader into a RecordingTrack, then
 * checks the format, the copied bytes, the sample entry and the advanced time.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Ac4ReaderTest {
    @Test
    public void findsFrameAndReportsItsFormatSizeAndTime() {
        // Sync word 0xAC40, size 20 (+4 header bytes), then version 0, sequence counter 0,
        // no wait frames, 48 kHz, frame rate index 1 (2000 samples); 24 bytes in all.
        byte[] frame = new byte[24];
        byte[] header = {(byte) 0xAC, 0x40, 0, 20, 0, 0x04, 0x40};
        System.arraycopy(header, 0, frame, 0, header.length);
        // A non-zero last byte makes the byte comparison show that the copy runs right to the
        // frame's end.
        frame[23] = 9;
        byte[] stream = new byte[25];
        // The frame starts at offset 1, so the reader must skip the leading zero byte to find the
        // sync word.
        System.arraycopy(frame, 0, stream, 1, 24);

        Ac4Reader reader = new Ac4Reader("en");
        RecordingTrack track = new RecordingTrack();
        reader.createTracks(track, new TrackIdGenerator());
        reader.packetStarted(0, 5000L);
        reader.consume(new ByteReader(stream));

        assertEquals("audio/ac4", track.format.mimeType);
        assertEquals(48000, track.format.sampleRate);
        assertEquals(2, track.format.channelCount);
        assertArrayEquals(frame, track.bytes.toByteArray());
        assertEquals(1, track.samples.size());
        // The sample entry pairs the packet time, 5000 µs, with the frame's 24 bytes.
        assertArrayEquals(new long[] {5000L, 24L}, track.samples.get(0));
        // 2000 samples at 48000 Hz is 2000 * 1000000 / 48000 = 41666 µs with long division, so
        // timeUs ends at 46666.
        assertEquals(5000L + 2000 * 1000000L / 48000, reader.timeUs);
    }
}
