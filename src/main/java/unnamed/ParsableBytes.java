package unnamed;

public class ParsableBytes extends ByteReader {
    public ParsableBytes() {
        super(new byte[0]);
    }
}
