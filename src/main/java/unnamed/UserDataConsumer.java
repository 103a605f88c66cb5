package unnamed;

// Takes the user data (such as captions) of an MPEG-2 video stream.
public interface UserDataConsumer {
    void init(TrackProvider output, TrackIdGenerator idGenerator);

    void consume(long timeUs, ByteReader data);
}
