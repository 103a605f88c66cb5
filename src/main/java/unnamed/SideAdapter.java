package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galmeren.player.Activities.AddLink;
import com.galmeren.player.Activities.Main;
import com.galmeren.player.R;

import java.util.ArrayList;

// The entries of Main's side menu: adding a link, and the app's addresses from its settings.
public final class SideAdapter extends BaseAdapter {
    public final Main main;
    public final ArrayList<String[]> entries = new ArrayList<>();

    public SideAdapter(Main main) {
        this.main = main;
        entries.add(new String[]{main.getString(R.string.add_link), ""});
        String address = main.secondarySettings.getString(StringDecoder.decode(""), "");
        if (!address.isEmpty()) {
            entries.add(new String[]{main.getString(R.string.website), address});
        }
    }

    @Override
    public final int getCount() {
        return entries.size();
    }

    @Override
    public final Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        TextView item = (TextView) (view != null ? view : main.getLayoutInflater().inflate(R.layout.side_item, parent, false));
        String[] entry = entries.get(position);
        item.setText(entry[0]);
        item.setOnClickListener(clicked -> {
            main.drawerLayout.closeDrawers();
            if (entry[1].isEmpty()) {
                main.startActivity(new Intent(main, AddLink.class));
            } else {
                main.openUrl(entry[1]);
            }
        });
        return item;
    }
}
