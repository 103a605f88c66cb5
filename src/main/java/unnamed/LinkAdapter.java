/*
 * A RecyclerView adapter over Main's linkList. Each row is inflated from link_item and bound by
 * Main.bindItemView with the row's map and position.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galmeren.player.Activities.Main;
import com.galmeren.player.R;

import java.util.HashMap;

// Shows Main's links.
public final class LinkAdapter extends RecyclerView.Adapter<LinkViewHolder> {
    public final Main main;

    public LinkAdapter(Main main) {
        this.main = main;
    }

    @Override
    public final LinkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView adds the row itself, while parent still
        // supplies its layout params.
        return new LinkViewHolder(main.getLayoutInflater().inflate(R.layout.link_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(LinkViewHolder holder, int position) {
        // The cast requires every linkList entry to be a HashMap. The size is read live, so Main
        // must notify the adapter after changing linkList.
        Main.bindItemView(main, (HashMap) main.linkList.get(position), holder, position);
    }

    @Override
    public final int getItemCount() {
        return main.linkList.size();
    }
}
