package unnamed;

// Reads the samples of one elementary stream out of the packets of a container.
public interface StreamReader {
    void seek();

    void createTracks(TrackProvider provider, TrackIdGenerator idGenerator);

    void packetStarted(int flags, long pesTimeUs);

    void consume(ByteReader data);

    void packetFinished();
}
