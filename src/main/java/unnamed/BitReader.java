/*
 * Keeps a bit cursor over a byte array; readBits advances it one bit per step, and readBit and
 * setPosition build on that.
 */
package unnamed;

// Reads bits, most significant first, from a byte array.
public final class BitReader {
    public final byte[] data;
    public int bitPosition;

    // kind: the library's tag for this reader; it does not change how bits are read.
    public BitReader(byte[] data, int kind) {
        this.data = data;
    }

    public void setPosition(int bitPosition) {
        this.bitPosition = bitPosition;
    }

    public boolean readBit() {
        return readBits(1) == 1;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            // Masking with 1 drops the byte's sign bits; from 0xA5, readBits(4) yields 1010, which
            // is 10.
            value = value << 1 | data[bitPosition >> 3] >> (7 - (bitPosition & 7)) & 1;
        }
        return value;
    }
}
