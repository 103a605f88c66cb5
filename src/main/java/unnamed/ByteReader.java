/*
 * Reads big-endian and little-endian integers from a byte array through a cursor; reset reuses or
 * swaps the array for new data. No read compares position with limit, so callers check bytesLeft
 * first. Past the array's end, a read throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

// Reads values from a byte array, from position up to limit.
public class ByteReader {
    public byte[] data;
    public int position;
    public int limit;

    public ByteReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public final int bytesLeft() {
        return limit - position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    // Rewinds to hold limit bytes, growing the array if it is too small.
    public final void reset(int limit) {
        // An array at least limit long is kept along with its old bytes; a shorter one is replaced
        // by a fresh zeroed array.
        reset(limit, data.length < limit ? new byte[limit] : data);
    }

    public final void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public final void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }

    public final int readUnsignedByte() {
        return data[position++] & 255;
    }

    public final int readInt() {
        return readUnsignedByte() << 24 | readUnsignedByte() << 16 | readUnsignedByte() << 8 | readUnsignedByte();
    }

    public final long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public final long readLittleEndianUnsignedInt() {
        return Integer.reverseBytes(readInt()) & 0xFFFFFFFFL;
    }

    public final long readLittleEndianLong() {
        // Low word first: bytes 01 00 00 00 00 00 00 00 give 1.
        return readLittleEndianUnsignedInt() | readLittleEndianUnsignedInt() << 32;
    }
}
