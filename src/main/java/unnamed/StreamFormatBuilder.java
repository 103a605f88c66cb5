package unnamed;

public class StreamFormatBuilder extends FormatBuilder {
    public StreamFormatBuilder() {}
}
