package unnamed;

// The size of a video.
public class VideoDimensions {
}
