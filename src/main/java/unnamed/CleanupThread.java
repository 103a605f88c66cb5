/*
 * Runs one of two background loops, chosen by a mode fixed in the constructor. Mode 0 parks the
 * thread in wait at low priority until it is interrupted. Any other mode drains a timeout queue
 * and calls onTimeout on each node it gets back. The queue is read under the TimeoutNode class
 * lock, and the loop ends when the queue returns the current head node.
 */
package unnamed;

public final class CleanupThread extends Thread {
    public final int mode;

    public CleanupThread(ThreadGroup threadGroup) {
        super(threadGroup, "GmsDynamite");
        this.mode = 0;
    }

    private final void waitForever() {
        // Priority 19 is Android's lowest thread priority, so the idle thread does not compete for
        // CPU.
        android.os.Process.setThreadPriority(19);
        synchronized (this) {
            try {
                while (true) {
                    wait();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                waitForever();
                return;
            default:
                while (true) {
                    try {
                        while (true) {
                            TimeoutNode node;
                            synchronized (TimeoutNode.class) {
                                TimeoutNode current = TimeoutNode.head;
                                node = TimeoutQueue.awaitNext();
                                if (node == TimeoutNode.head) {
                                    TimeoutNode.head = null;
                                    return;
                                }
                            }
                            if (node != null) {
                                // onTimeout runs outside the class lock, so a slow callback does
                                // not hold up other threads that touch the queue.
                                node.onTimeout();
                            }
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
        }
    }

    public CleanupThread() {
        super("Okio Watchdog");
        this.mode = 1;
        setDaemon(true);
    }
}
