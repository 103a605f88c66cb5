/*
 * Decodes the 32-bit header word of an MPEG-1, 2 or 2.5 audio frame into public fields, taking the
 * bit rate from the table that matches version and layer. One instance can be reused, since each
 * successful parseHeader overwrites all five fields.
 */
package unnamed;

// The header of an MPEG audio (layer I, II or III) frame.
public final class AudioFrameHeader {
    private static final String[] MIME_TYPES = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    private static final int[] SAMPLE_RATES = {44100, 48000, 32000};
    // Bit rates in kbit/s by bit rate index - 1, for MPEG-1 layers I, II, III and MPEG-2/2.5 layer I, II/III.
    private static final int[] V1_L1 = {32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448};
    private static final int[] V1_L2 = {32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384};
    private static final int[] V1_L3 = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] V2_L1 = {32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256};
    private static final int[] V2_L23 = {8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};

    public String mimeType;
    public int frameSize;
    public int sampleRate;
    public int channels;
    public int samplesPerFrame;

    // Reads a 4-byte header; false (nothing set) where it is not a valid one.
    public boolean parseHeader(int header) {
        int version = header >>> 19 & 3; // 0: MPEG-2.5, 2: MPEG-2, 3: MPEG-1
        int layer = header >>> 17 & 3; // 1: layer III, 2: layer II, 3: layer I
        int rateIndex = header >>> 12 & 15;
        int sampleRateIndex = header >>> 10 & 3;
        // Rejects a missing 11-bit sync, the reserved version and layer, free-format and invalid
        // bit rate indexes, and the reserved sample rate index.
        if ((header & 0xFFE00000) != 0xFFE00000 || version == 1 || layer == 0 || rateIndex == 0 || rateIndex == 15 || sampleRateIndex == 3) {
            return false;
        }
        // Halved for MPEG-2 and quartered for MPEG-2.5: index 0 gives 44100, 22050 or 11025.
        sampleRate = SAMPLE_RATES[sampleRateIndex] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
        int padding = header >>> 9 & 1;
        if (layer == 3) {
            samplesPerFrame = 384;
            frameSize = (12000 * (version == 3 ? V1_L1 : V2_L1)[rateIndex - 1] / sampleRate + padding) * 4;
        } else {
            int kbps = (version != 3 ? V2_L23 : layer == 2 ? V1_L2 : V1_L3)[rateIndex - 1];
            samplesPerFrame = version != 3 && layer == 1 ? 576 : 1152;
            // Example: MPEG-1 layer III at 128 kbit/s and 44100 Hz gives 144 * 1000 * 128 / 44100
            // = 417, or 418 with padding.
            frameSize = samplesPerFrame / 8 * 1000 * kbps / sampleRate + padding;
        }
        mimeType = MIME_TYPES[3 - layer];
        channels = (header >>> 6 & 3) == 3 ? 1 : 2;
        return true;
    }
}
