package unnamed;

public class ByteCursor extends ByteReader {
    public ByteCursor(int size) {
        super(new byte[size]);
    }
}
