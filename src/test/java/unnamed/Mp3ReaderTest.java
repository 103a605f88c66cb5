/*
 * Checks that Mp3Reader moves past a sync word with an invalid header and passes only the one
 * complete frame to a RecordingTrack. The format must come from that frame's header, the single
 * sample must carry the packet time, and the reader's time must advance by one frame's duration.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Mp3ReaderTest {
    @Test
    public void findsFrameAfterAFalseSyncAndReportsItsFormatSizeAndTime() {
        // MPEG-1 layer III, 128 kbit/s, 44.1 kHz, stereo: 144 * 128000 / 44100 = 417 bytes.
        byte[] frame = new byte[417];
        // 0xFFFB is the sync word with MPEG-1, layer III and no CRC; 0x90 sets bitrate index 9
        // (128 kbit/s) and sample rate index 0 (44.1 kHz); frame[3] stays zero, which selects
        // stereo.
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        // A nonzero last byte makes the byte comparison below fail if the frame's tail is dropped
        // or shifted.
        frame[416] = 7;
        // A false sync whose header doesn't parse, a junk byte, the frame, the start of the next one.
        byte[] stream = new byte[424];
        stream[0] = (byte) 0xFF;
        // After the 11 sync bits, 0xE0 leaves the layer bits at 00, which is reserved, so this
        // header cannot be valid.
        stream[1] = (byte) 0xE0;
        // The junk byte at offset 4 sits just before the real frame at offset 5.
        stream[4] = 0x12;
        System.arraycopy(frame, 0, stream, 5, 417);
        // Only the next frame's first two bytes are present, and the test expects no second sample
        // from them.
        stream[422] = (byte) 0xFF;
        stream[423] = (byte) 0xFB;

        Mp3Reader reader = new Mp3Reader("en", 0);
        RecordingTrack track = new RecordingTrack();
        reader.createTracks(track, new TrackIdGenerator());
        // The packet time of 1000 us should become the first sample's time.
        reader.packetStarted(0, 1000L);
        reader.consume(new ByteReader(stream));

        assertEquals("audio/mpeg", track.format.mimeType);
        assertEquals(44100, track.format.sampleRate);
        assertEquals(2, track.format.channelCount);
        assertArrayEquals(frame, track.bytes.toByteArray());
        assertEquals(1, track.samples.size());
        assertArrayEquals(new long[] {1000L, 417L}, track.samples.get(0));
        // An MPEG-1 layer III frame holds 1152 samples: 1152 * 1000000 / 44100 = 26122 us by
        // integer division, so timeUs should be 27122.
        assertEquals(1000L + 1152 * 1000000L / 44100, reader.timeUs);
    }
}
