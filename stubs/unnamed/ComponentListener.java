package unnamed;

// Stands in for ExoPlayer's component listener: the renderers' events reach the player through it.
public final class ComponentListener {
    public final PlayerCore player;

    public ComponentListener(PlayerCore player) {
        this.player = player;
    }
}
