/*
 * getSeekPoints maps a time in microseconds to the SeekPoints around it.
 */
package unnamed;

// Where to seek in a stream.
public interface SeekIndex {
    SeekPoints getSeekPoints(long timeUs);

    // The duration in microseconds.
    long getDurationUs();

    // Whether seeking is possible.
    boolean isSeekable();
}
