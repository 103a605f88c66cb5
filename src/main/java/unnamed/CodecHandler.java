/*
 * Runs on the queue's looper and makes the codec calls that AsyncCodecQueue posts: message 0
 * queues input, 1 queues secure input, 2 wakes a waiter and 3 sets parameters. A message object
 * that is a QueuedBuffer goes back to the shared free pool after handling, whether or not the call
 * failed.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

// Hands AsyncCodecQueue's messages to its codec on the queue's thread.
public final class CodecHandler extends Handler {
    public final AsyncCodecQueue queue;

    // kind: the library's tag for this handler; it does not change what it does.
    public CodecHandler(AsyncCodecQueue queue, Looper looper, int kind) {
        super(looper);
        this.queue = queue;
    }

    @Override
    public void handleMessage(Message message) {
        MediaCodec codec = queue.codec;
        QueuedBuffer buffer = message.obj instanceof QueuedBuffer ? (QueuedBuffer) message.obj : null;
        try {
            switch (message.what) {
                case 0:
                    // Input data starts at 0 of the codec's buffer; the queue's offset carries its size.
                    codec.queueInputBuffer(buffer.index, 0, buffer.offset, buffer.presentationTimeUs, buffer.flags);
                    break;
                case 1:
                    codec.queueSecureInputBuffer(buffer.index, 0, buffer.cryptoInfo, buffer.presentationTimeUs, buffer.flags);
                    break;
                case 2:
                    // A looper handles messages in order, so opening here means every message
                    // posted before this one is done.
                    queue.conditionVariable.open();
                    break;
                case 3:
                    codec.setParameters((Bundle) message.obj);
                    break;
            }
        } catch (RuntimeException e) {
            // Keeps only the first failure while one is pending; later ones are dropped.
            queue.pendingError.compareAndSet(null, e);
        }
        if (buffer != null) {
            // freeQueue is static and shared across queues, hence the lock.
            synchronized (AsyncCodecQueue.freeQueue) {
                AsyncCodecQueue.freeQueue.add(buffer);
            }
        }
    }
}
