package unnamed;

// Stands in for ExoPlayer's holder of one playlist media source and its latest timeline.
public final class SourceHolder {
    public MediaTimeline timeline;
}
