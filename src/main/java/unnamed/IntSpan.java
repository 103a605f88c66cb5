/*
 * Immutable pair of ints first and last, stored without any check on their order.
 */
package unnamed;

// A span of ints from first to last.
public class IntSpan {
    public final int first;
    public final int last;

    public IntSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
