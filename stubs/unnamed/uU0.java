package unnamed;

// Stands in for the media library's obfuscated uU0, the placeholder of a playback's timeline: a window sequence number and a uid.
public final class uU0 {
    public final long windowSequenceNumber;
    public final Object uid;

    public uU0(long windowSequenceNumber, Object uid) {
        this.windowSequenceNumber = windowSequenceNumber;
        this.uid = uid;
    }
}
