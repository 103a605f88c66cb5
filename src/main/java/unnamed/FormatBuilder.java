/*
 * Stream-format fields are set one at a time. Ints left unset stay 0 and references stay null.
 * pixelAspectRatio starts at 1, so leaving it unset means square pixels.
 */
package unnamed;

import java.util.List;

// The fields of a StreamFormat, set one by one.
public class FormatBuilder {
    public String id;
    public String mimeType;
    public String language;
    public int channelCount;
    public int sampleRate;
    public int maxInputSize;
    public int roleFlags;
    public int width;
    public int height;
    public float pixelAspectRatio = 1.0F;
    public List<byte[]> initData;

    public void setSampleMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
