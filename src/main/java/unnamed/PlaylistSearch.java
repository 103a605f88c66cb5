/*
 * Carries the M3Pg screen, as a plain Object, for SearchTask's dispatched search.
 */
package unnamed;

// The playlist screen that a channel search fills.
public final class PlaylistSearch {
    public final Object activity;

    public PlaylistSearch(Object activity) {
        this.activity = activity;
    }
}
