package unnamed;

public class ScratchBuffer extends ByteReader {
    public ScratchBuffer(int size) {
        super(new byte[size]);
    }
}
