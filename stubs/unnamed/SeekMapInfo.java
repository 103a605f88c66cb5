package unnamed;

// Stands in for ExoPlayer's SeekMap: the stream's duration and whether it can seek.
public interface SeekMapInfo {
    long getDurationUs();

    boolean isSeekable();
}
