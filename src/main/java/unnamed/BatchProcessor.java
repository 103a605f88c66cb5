/*
 * Hands each list item, in the list's order, to one processor's processItem; an empty list makes
 * no calls.
 */
package unnamed;

import java.util.List;

// Processes a batch of items one by one.
public abstract class BatchProcessor {
    public abstract void processItem(Object item);

    public static void process(BatchProcessor processor, List items) {
        for (Object item : items) {
            processor.processItem(item);
        }
    }
}
