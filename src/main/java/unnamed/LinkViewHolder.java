/*
 * Holds one link row's views for a RecyclerView adapter. They are looked up once when the holder
 * is made, so binding a row never searches the layout again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmeren.player.R;

public final class LinkViewHolder extends RecyclerView.ViewHolder {
    /**
     * The root found by id inside the inflated view, not the inflated view itself; this and every
     * field below is null if the layout lacks its id.
     */
    public final View rootView;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView descriptionView;
    public final TextView subtitleView;

    public LinkViewHolder(View view) {
        super(view);
        rootView = view.findViewById(R.id.link_root);
        titleView = view.findViewById(R.id.link_title);
        iconView = view.findViewById(R.id.link_icon);
        descriptionView = view.findViewById(R.id.link_description);
        subtitleView = view.findViewById(R.id.link_subtitle);
    }
}
