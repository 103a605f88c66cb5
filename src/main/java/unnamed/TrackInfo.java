package unnamed;

// A track of the stream.
public class TrackInfo {
}
