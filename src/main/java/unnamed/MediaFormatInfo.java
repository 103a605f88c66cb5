package unnamed;

public class MediaFormatInfo extends StreamFormat {
    public MediaFormatInfo(FormatBuilder builder) {
        super(builder);
    }
}
