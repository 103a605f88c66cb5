/*
 * Parses the start of an AC-4 sync frame in one pass through a BitReader that must sit at the sync
 * word, filling the final fields in the constructor. Fields are read in stream order: sync word,
 * frame size, version, sequence counter and wait-frame fields, then the rate flag and frame rate
 * index that pick the sample count. The reader is left just past the rate index.
 */
package unnamed;

// The facts of an AC-4 sync frame (ETSI TS 103 190), read from its first bits.
public final class Ac4FrameInfo {
    // Samples per frame by frame rate index.
    private static final int[] SAMPLE_COUNTS = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

    public final int channelCount = 2;
    public final int sampleRate;
    public final int frameSize;
    public final int sampleCount;

    public Ac4FrameInfo(BitReader data) {
        int syncWord = data.readBits(16);
        int size = data.readBits(16);
        int headerSize = 4;
        // A 16-bit size of 0xFFFF escapes to a 24-bit size, which makes the header 7 bytes instead
        // of 4.
        if (size == 0xFFFF) {
            size = data.readBits(24);
            headerSize = 7;
        }
        // 0xAC41 frames end with a 2-byte CRC.
        frameSize = size + headerSize + (syncWord == 0xAC41 ? 2 : 0);
        int version = data.readBits(2);
        if (version == 3) {
            version += readVariableBits(data, 2);
        }
        int sequenceCounter = data.readBits(10);
        if (data.readBit() && data.readBits(3) > 0) {
            data.readBits(2); // wait frames, reserved
        }
        sampleRate = data.readBit() ? 48000 : 44100;
        int rateIndex = data.readBits(4);
        // Stays 0 where rate and index don't match a row, e.g. 44.1 kHz with any index but 13.
        int count = 0;
        if (sampleRate == 44100 && rateIndex == 13) {
            count = SAMPLE_COUNTS[rateIndex];
        } else if (sampleRate == 48000 && rateIndex < SAMPLE_COUNTS.length) {
            count = SAMPLE_COUNTS[rateIndex];
            // At 29.97, 59.94 and 119.88 fps some frames of each run of five hold one sample more.
            int step = sequenceCounter % 5;
            boolean longer = rateIndex == 3 ? step == 1 || step == 3 || step == 4
                    : rateIndex == 8 ? step != 0
                    : rateIndex == 11 && (step == 2 || step == 4);
            if (longer) {
                count++;
            }
        }
        sampleCount = count;
    }

    private static int readVariableBits(BitReader data, int bitsPerRead) {
        int value = 0;
        while (true) {
            value += data.readBits(bitsPerRead);
            if (!data.readBit()) {
                return value;
            }
            // Shift binds after the addition, so bits 11, more, 01 give ((3 + 1) << 2) + 1 = 17.
            value = value + 1 << bitsPerRead;
        }
    }
}
