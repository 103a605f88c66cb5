package unnamed;

// Stands in for ExoPlayer's playlist timeline: the timelines of its sources, one after another.
public final class CompositeTimeline extends MediaTimeline {
    public final MediaTimeline[] children;

    public CompositeTimeline(MediaTimeline[] children) {
        this.children = children;
        for (MediaTimeline child : children) {
            windowOffsetsUs.putAll(child.windowOffsetsUs);
        }
    }
}
