/*
 * Declares the calls that feed a MediaCodec's input through another object.
 */
package unnamed;

import android.os.Bundle;

// Queues input to a MediaCodec.
public interface CodecQueueingSink {
    void start();

    void queueInputBuffer(int index, int offset, long presentationTimeUs, int flags);

    /**
     * Unlike queueInputBuffer, takes no offset or flags.
     */
    void queueSecureInputBuffer(int index, CryptoData cryptoData, long presentationTimeUs);

    void setParameters(Bundle bundle);

    // Waits until all queued input has reached the codec.
    void flush();

    void maybeThrowError();

    void shutdown();
}
