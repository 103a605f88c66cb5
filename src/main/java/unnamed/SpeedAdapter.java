/*
 * Backs a list of six radio buttons shown by ePlayer. Each item is a one-entry map from label to
 * checked flag, and only the fourth starts checked. getView inflates a row when none is recycled,
 * copies the entry into the button and attaches a ClickDispatcher with code 2 that carries this
 * adapter and the button.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import com.galmeren.player.Activities.ePlayer;
import com.galmeren.player.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class SpeedAdapter extends BaseAdapter {
    /**
     * Raw list of HashMaps; each map built here holds exactly one label-to-flag entry.
     */
    public final ArrayList items = new ArrayList();
    public final ePlayer player;

    public SpeedAdapter(final ePlayer player) {
        super();
        this.player = player;
        HashMap option = new HashMap();
        // Labels are produced by StringDecoder.
        option.put(StringDecoder.decode(""), false);
        this.items.add(option);
        option = new HashMap();
        option.put(StringDecoder.decode(""), false);
        this.items.add(option);
        option = new HashMap();
        option.put(StringDecoder.decode(""), false);
        this.items.add(option);
        option = new HashMap();
        option.put(StringDecoder.decode(""), true);
        this.items.add(option);
        option = new HashMap();
        option.put(StringDecoder.decode(""), false);
        this.items.add(option);
        option = new HashMap();
        option.put(StringDecoder.decode(""), false);
        this.items.add(option);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return (HashMap)this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are twice the position, so each position has its own id.
        return (long)position * 2L;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        View itemView = view;
        if (view == null) {
            itemView = this.player.getLayoutInflater().inflate(R.layout.speed_item, parent, false);
        }

        RadioButton radioButton = (RadioButton)itemView.findViewById(R.id.speed_item);
        Iterator entryIter = ((HashMap)this.items.get(position)).entrySet().iterator();

        // With one entry per map the loop sets the text and checked state once; extra entries
        // would overwrite them, the last in iteration order winning.
        while (entryIter.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIter.next();
            radioButton.setText((CharSequence) entry.getKey());
            radioButton.setChecked((boolean) entry.getValue());
        }

        FocusStyles.apply(radioButton, 0, 0);
        // A new listener is attached on each bind, replacing the one from the row's previous use.
        radioButton.setOnClickListener(new ClickDispatcher(this, 2, radioButton));
        return itemView;
    }
}
