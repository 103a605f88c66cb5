package unnamed;

// Stands in for ExoPlayer's playback exception.
public class PlayerError extends Exception {
}
