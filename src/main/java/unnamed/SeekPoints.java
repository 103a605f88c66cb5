/*
 * Stores both points as given, with no check on their order.
 */
package unnamed;

// The seek points at or before (first) and after (second) a time; the same one twice where it matches.
public final class SeekPoints {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPoints(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
