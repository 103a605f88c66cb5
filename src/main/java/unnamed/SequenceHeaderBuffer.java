package unnamed;

import java.util.Arrays;

// Gathers an MPEG-2 video sequence header and its extension while filling.
public final class SequenceHeaderBuffer {
    public static final byte[] START_CODE = {0, 0, 1};
    public byte[] data;
    public boolean filling;
    public int length;
    public int extensionOffset;

    public void append(byte[] source, int offset, int limit) {
        if (!filling) {
            return;
        }
        int count = limit - offset;
        if (data.length < length + count) {
            data = Arrays.copyOf(data, (length + count) * 2);
        }
        System.arraycopy(source, offset, data, length, count);
        length += count;
    }
}
