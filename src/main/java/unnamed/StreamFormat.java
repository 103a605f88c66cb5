package unnamed;

import java.util.List;

// The format of a track's samples.
public class StreamFormat {
    public final String id;
    public final String mimeType;
    public final String language;
    public final int channelCount;
    public final int sampleRate;
    public final int maxInputSize;
    public final int roleFlags;
    public final int width;
    public final int height;
    public final float pixelAspectRatio;
    public final List<byte[]> initData;

    public StreamFormat(FormatBuilder builder) {
        id = builder.id;
        mimeType = builder.mimeType;
        language = builder.language;
        channelCount = builder.channelCount;
        sampleRate = builder.sampleRate;
        maxInputSize = builder.maxInputSize;
        roleFlags = builder.roleFlags;
        width = builder.width;
        height = builder.height;
        pixelAspectRatio = builder.pixelAspectRatio;
        initData = builder.initData;
    }
}
