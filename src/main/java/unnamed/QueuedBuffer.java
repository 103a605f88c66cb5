/*
 * Holds one codec input buffer's index, offset, time and flags, plus its own reusable CryptoInfo
 * for queueing.
 */
package unnamed;

import android.media.MediaCodec;

// An input buffer waiting to be queued; reused through AsyncCodecQueue.freeQueue.
public final class QueuedBuffer {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int index;
    public int offset;
    public long presentationTimeUs;
    public int flags;
}
