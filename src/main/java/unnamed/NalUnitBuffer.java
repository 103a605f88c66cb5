/*
 * Copies one kind of unit into a growing array behind a fixed 00 00 01 prefix. A caller calls
 * start with each unit's type, then append, then end, and only units whose type equals targetType
 * are kept.
 */
package unnamed;

import java.util.Arrays;

// Gathers the units of one start code value (targetType), each after a 00 00 01 prefix.
public final class NalUnitBuffer {
    public final int targetType;
    public boolean filling;
    public byte[] nalData;
    public int nalLength;

    public NalUnitBuffer(int targetType, int initialCapacity) {
        this.targetType = targetType;
        nalData = new byte[3 + initialCapacity];
        // The new array is all zeros, so setting index 2 leaves 00 00 01, which start keeps by
        // resetting nalLength to 3.
        nalData[2] = 1;
    }

    public void reset() {
        filling = false;
    }

    public void start(int type) {
        filling = type == targetType;
        nalLength = 3;
    }

    public void append(byte[] data, int offset, int limit) {
        if (!filling) {
            return;
        }
        int count = limit - offset;
        if (nalData.length < nalLength + count) {
            // Grows to twice the needed size: length 3 plus 10 bytes into 8 slots gives a capacity
            // of 26.
            nalData = Arrays.copyOf(nalData, (nalLength + count) * 2);
        }
        System.arraycopy(data, offset, nalData, nalLength, count);
        nalLength += count;
    }

    // Ends the unit, dropping the last discard bytes (the next start code's); true if one was being filled.
    public boolean end(int discard) {
        if (!filling) {
            return false;
        }
        nalLength -= discard;
        filling = false;
        return true;
    }
}
