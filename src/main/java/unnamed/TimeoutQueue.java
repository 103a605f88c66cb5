package unnamed;

public final class TimeoutQueue {
    private static final long IDLE_MILLIS = 60000L;

    // Called holding the TimeoutNode.class lock. Returns the next node that timed out and unlinks it,
    // null if none is due yet (after waiting), or head once the queue has stayed empty for IDLE_MILLIS.
    public static TimeoutNode awaitNext() throws InterruptedException {
        TimeoutNode head = TimeoutNode.head;
        if (head == null) {
            return null;
        }
        TimeoutNode node = head.next;
        if (node == null) {
            long start = System.nanoTime();
            TimeoutNode.class.wait(IDLE_MILLIS);
            return head.next == null && System.nanoTime() - start >= IDLE_MILLIS * 1000000L ? head : null;
        }
        long waitNanos = node.deadlineNanos - System.nanoTime();
        if (waitNanos > 0) {
            TimeoutNode.class.wait(waitNanos / 1000000L, (int) (waitNanos % 1000000L));
            return null;
        }
        head.next = node.next;
        node.next = null;
        return node;
    }
}
