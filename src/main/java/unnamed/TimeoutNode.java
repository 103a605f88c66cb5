package unnamed;

// A timeout in the queue headed by TimeoutNode.head, ordered by deadline; onTimeout runs when it expires.
public class TimeoutNode {
    public static TimeoutNode head;
    public TimeoutNode next;
    public long deadlineNanos;

    public void onTimeout() {
    }
}
