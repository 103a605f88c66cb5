/*
 * Takes input-buffer and parameter requests on the caller's thread and posts them as messages to a
 * CodecHandler running on a dedicated HandlerThread. start must run first, because every queue and
 * setParameters call uses the handler it creates. Each such call first rethrows any error stored
 * in pendingError, then posts a message: code 0 for plain buffers, 1 for secure buffers, 3 for
 * parameters and 2 for flush. Buffers come from the shared freeQueue pool. flush drops pending
 * messages and blocks until conditionVariable is open again, and shutdown flushes before quitting
 * the thread.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncCodecQueue implements CodecQueueingSink {
    /**
     * Pool of reusable QueuedBuffer objects shared by every instance; access is synchronized on
     * the deque itself.
     */
    public static final ArrayDeque freeQueue = new ArrayDeque();
    public static final Object queueLock = new Object();
    /**
     * True between start and shutdown; flush and shutdown do nothing while it is false.
     */
    public boolean started;
    /**
     * Null until start builds it on the handler thread's looper.
     */
    public CodecHandler handler;
    public final MediaCodec codec;
    public final HandlerThread handlerThread;
    public final ConditionVariable conditionVariable;
    /**
     * Holds at most one RuntimeException, which maybeThrowError rethrows on the caller's thread.
     */
    public final AtomicReference pendingError;

    public AsyncCodecQueue(MediaCodec mediaCodec, HandlerThread handlerThread) {
        ConditionVariable conditionVariable = new ConditionVariable(Clock.DEFAULT);
        this.codec = mediaCodec;
        this.handlerThread = handlerThread;
        this.conditionVariable = conditionVariable;
        this.pendingError = new AtomicReference();
    }

    /**
     * Returns the oldest pooled buffer, or a new one when the pool is empty; the lock keeps two
     * concurrent callers from taking the same buffer.
     */
    public static QueuedBuffer obtainCryptoInfo() {
        ArrayDeque sparseSlot = freeQueue;
        synchronized (sparseSlot) {
            if (!sparseSlot.isEmpty()) {
                return (QueuedBuffer) sparseSlot.removeFirst();
            }
            return new QueuedBuffer();
        }
    }

    @Override
    public final void queueSecureInputBuffer(int index, CryptoData cryptoData, long presentationTimeUs) {
        maybeThrowError();
        QueuedBuffer buffer = obtainCryptoInfo();
        buffer.index = index;
        buffer.offset = 0;
        buffer.presentationTimeUs = presentationTimeUs;
        buffer.flags = 0;
        int numSubSamples = cryptoData.numSubSamples;
        MediaCodec.CryptoInfo cryptoInfo = buffer.cryptoInfo;
        cryptoInfo.numSubSamples = numSubSamples;
        // Copy into the pooled arrays, allocating new ones only when they are too small
        int[] clearData = cryptoData.numBytesOfClearData;
        int[] numBytesOfClearData = cryptoInfo.numBytesOfClearData;
        if (clearData != null) {
            if (numBytesOfClearData != null) {
                int length = clearData.length;
                // Example: a pooled array of length 8 and a source of length 6 keeps the pooled
                // array and overwrites its first 6 entries, while a source of length 10 replaces
                // it with a fresh copy.
                if (numBytesOfClearData.length >= length) {
                    System.arraycopy(clearData, 0, numBytesOfClearData, 0, length);
                } else {
                    numBytesOfClearData = Arrays.copyOf(clearData, clearData.length);
                }
            } else {
                numBytesOfClearData = Arrays.copyOf(clearData, clearData.length);
            }
        }
        // When the source array is null, the pooled array is kept as it was.
        cryptoInfo.numBytesOfClearData = numBytesOfClearData;
        int[] encryptedData = cryptoData.numBytesOfEncryptedData;
        int[] numBytesOfEncryptedData = cryptoInfo.numBytesOfEncryptedData;
        if (encryptedData != null) {
            if (numBytesOfEncryptedData != null) {
                int length = encryptedData.length;
                if (numBytesOfEncryptedData.length >= length) {
                    System.arraycopy(encryptedData, 0, numBytesOfEncryptedData, 0, length);
                } else {
                    numBytesOfEncryptedData = Arrays.copyOf(encryptedData, encryptedData.length);
                }
            } else {
                numBytesOfEncryptedData = Arrays.copyOf(encryptedData, encryptedData.length);
            }
        }
        cryptoInfo.numBytesOfEncryptedData = numBytesOfEncryptedData;
        byte[] sourceKey = cryptoData.key;
        byte[] key = cryptoInfo.key;
        if (sourceKey != null) {
            if (key != null) {
                int length = sourceKey.length;
                if (key.length >= length) {
                    System.arraycopy(sourceKey, 0, key, 0, length);
                } else {
                    key = Arrays.copyOf(sourceKey, sourceKey.length);
                }
            } else {
                key = Arrays.copyOf(sourceKey, sourceKey.length);
            }
        }
        // getClass throws NullPointerException when both the source key and the pooled key are
        // null, so nothing is posted in that case; the same holds for iv below.
        key.getClass();
        cryptoInfo.key = key;
        byte[] sourceIv = cryptoData.iv;
        byte[] iv = cryptoInfo.iv;
        if (sourceIv != null) {
            if (iv != null) {
                int length = sourceIv.length;
                if (iv.length >= length) {
                    System.arraycopy(sourceIv, 0, iv, 0, length);
                } else {
                    iv = Arrays.copyOf(sourceIv, sourceIv.length);
                }
            } else {
                iv = Arrays.copyOf(sourceIv, sourceIv.length);
            }
        }
        iv.getClass();
        cryptoInfo.iv = iv;
        cryptoInfo.mode = cryptoData.mode;
        // MediaCodec.CryptoInfo.Pattern exists only from API 24, so older devices skip the block
        // pattern.
        if (Util.SDK_INT >= 24) {
            cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(cryptoData.encryptedBlocks, cryptoData.clearBlocks));
        }
        this.handler.obtainMessage(1, buffer).sendToTarget();
    }

    @Override
    public final void setParameters(Bundle bundle) {
        maybeThrowError();
        Handler handler = this.handler;
        // Handler messages are delivered in order, so the bundle reaches the handler after any
        // buffer messages posted before it.
        handler.obtainMessage(3, bundle).sendToTarget();
    }

    @Override
    public final void queueInputBuffer(int index, int offset, long presentationTimeUs, int flags) {
        maybeThrowError();
        // Plain buffers keep the CryptoInfo from the buffer's earlier use untouched; the message
        // code 0 is what separates them from secure ones.
        QueuedBuffer buffer = AsyncCodecQueue.obtainCryptoInfo();
        buffer.index = index;
        buffer.offset = offset;
        buffer.presentationTimeUs = presentationTimeUs;
        buffer.flags = flags;
        Handler handler = this.handler;
        handler.obtainMessage(0, buffer).sendToTarget();
    }

    @Override
    public final void flush() {
        ConditionVariable conditionVariable = this.conditionVariable;
        if (this.started) {
            try {
                CodecHandler handler = this.handler;
                handler.getClass();
                // Discarding every queued message first drops buffers and parameters that have not
                // yet been handled.
                handler.removeCallbacksAndMessages(null);
                // Closing before posting message 2 keeps the wait below from seeing an open state
                // left over from an earlier flush.
                conditionVariable.close();
                CodecHandler handler2 = this.handler;
                handler2.getClass();
                handler2.obtainMessage(2).sendToTarget();
                // Wait until the handler thread has processed the flush message
                synchronized (conditionVariable) {
                    while (!conditionVariable.isOpen()) {
                        conditionVariable.wait();
                    }
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag before wrapping the exception, so callers can still
                // see the interrupt.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public final void maybeThrowError() {
        // getAndSet reads and clears in one atomic step, so a stored error is thrown at most once,
        // even with concurrent callers.
        RuntimeException runtimeException = (RuntimeException) this.pendingError.getAndSet(null);
        if (runtimeException == null) {
            return;
        }
        throw runtimeException;
    }

    @Override
    public final void shutdown() {
        if (this.started) {
            // Flushing first leaves the handler idle before its looper stops.
            flush();
            this.handlerThread.quit();
        }
        // A Thread can be started only once, so calling start again after shutdown would throw
        // IllegalThreadStateException from handlerThread.start.
        this.started = false;
    }

    @Override
    public final void start() {
        // Repeated calls while already started do nothing.
        if (this.started) {
            return;
        }
        HandlerThread handlerThread = this.handlerThread;
        handlerThread.start();
        this.handler = new CodecHandler(this, handlerThread.getLooper(), 2);
        this.started = true;
    }
}
