package unnamed;

public class MediaFormat extends StreamFormat {
    public MediaFormat(FormatBuilder builder) {
        super(builder);
    }
}
