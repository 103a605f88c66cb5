/*
 * Adapts M3Pg's items, each a Map, to RecyclerView rows showing a name and a logo. Binding reads
 * fields from the map with ViewUtils.getStringOrDefault, defaulting to an empty string, loads the
 * logo through the page's uiHelper and attaches a click listener. A click builds a server array
 * with M3Pg.buildItemArray and starts ePlayer with it as a JSON string extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmeren.player.Activities.M3Pg;
import com.galmeren.player.Activities.ePlayer;
import com.galmeren.player.R;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

// Shows M3Pg's channels; a click plays one.
public final class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelHolder> {
    public final M3Pg page;

    public ChannelAdapter(M3Pg page) {
        this.page = page;
    }

    public static final class ChannelHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView logoView;

        public ChannelHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.channel_name);
            logoView = view.findViewById(R.id.channel_logo);
        }
    }

    @Override
    public final ChannelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelHolder(page.getLayoutInflater().inflate(R.layout.channel_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(ChannelHolder holder, int position) {
        // items is read live here and in getItemCount, so the page has to notify the adapter after
        // changing the list.
        Map channel = (Map) page.items.get(position);
        String name = ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", channel);
        holder.nameView.setText(name);
        page.uiHelper.loadImage(ViewUtils.getStringOrDefault(UrlLoadTask.LOGO, "", channel), holder.logoView);
        ViewUtils.setFocusStyle(holder.itemView, 0, 0);
        // Set anew on every bind, so a recycled holder plays the channel it now shows; name is the
        // one captured at this bind.
        holder.itemView.setOnClickListener(view -> {
            String url = ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", channel);
            String headers = ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", channel);
            Intent intent = new Intent(page, ePlayer.class);
            JSONArray servers = M3Pg.buildItemArray(page, url, name, headers);
            String drmType = ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", channel);
            // With a DRM type, two more fields go into the first server object; a JSONException
            // leaves them out and the intent is still sent.
            if (!drmType.isEmpty()) {
                try {
                    servers.getJSONObject(0).put(StringDecoder.decode(""), drmType)
                            .put(StringDecoder.decode(""), ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", channel));
                } catch (JSONException ignored) {
                }
            }
            intent.putExtra(StringDecoder.decode(""), servers.toString());
            page.startActivity(intent);
        });
    }

    @Override
    public final int getItemCount() {
        return page.items.size();
    }
}
