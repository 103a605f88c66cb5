/*
 * Pairs the callback to run for a finished playlist download with its error message, both held
 * unchanged.
 */
package unnamed;

// What a playlist download hands back to its screen.
public final class PlaylistLoadResult {
    public final HostCallback callback;
    public final String errorMessage;

    public PlaylistLoadResult(HostCallback callback, String errorMessage) {
        this.callback = callback;
        this.errorMessage = errorMessage;
    }
}
