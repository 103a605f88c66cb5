package unnamed;

public class Helpers extends Checks {
    public Helpers() {}

    public static Ac4FrameInfo parseAc4FrameInfo(BitReader data) {
        return new Ac4FrameInfo(data);
    }
}
