/*
 * Mutable holder that pairs a platform MediaCodec.CryptoInfo with a sample's flags, offset, size,
 * time in microseconds and count.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoSampleInfo {
    public int flags;
    public int offset;
    public int size;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public long timeUs;
    public int sampleCount;
}
