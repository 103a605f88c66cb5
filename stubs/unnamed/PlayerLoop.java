package unnamed;

// Stands in for ExoPlayer's internal playback loop, which delivers player messages.
public final class PlayerLoop {
}
