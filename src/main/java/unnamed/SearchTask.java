/*
 * Each change of the query clears the screen's list at once and queues a DispatchTask carrying the
 * query on the screen's executor to refill it, code 5 for M3Pg and 6 for Main. Submitting takes
 * the same path, and any kind but 1 treats host as Main.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

import com.galmeren.player.Activities.M3Pg;
import com.galmeren.player.Activities.Main;

// Filters a screen's list by the query of its SearchView: kind 0 Main's links, kind 1 M3Pg's channels.
public final class SearchTask implements SearchView.OnQueryTextListener {
    public final Object host;
    public final int kind;

    public SearchTask(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        if (kind == 1) {
            M3Pg page = (M3Pg) host;
            page.items.clear();
            page.executor.execute(new DispatchTask(new PlaylistSearch(page), 5, query));
        } else {
            Main main = (Main) host;
            main.linkList.clear();
            main.executor.execute(new DispatchTask(new HostCallback(main, 0), 6, query));
        }
        // Returning true marks the query as handled by this listener.
        return true;
    }
}
