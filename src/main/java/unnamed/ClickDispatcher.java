/*
 * One listener per radio button of SpeedAdapter. A click parses the button's label as a speed and
 * applies it to the adapter's player when there is one. It then marks the clicked label as checked
 * in every item map and redraws the list.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;

import com.google.android.exoplayer2.Player;

import java.util.Map;

// Item clicks of the speed list: plays at the clicked speed and checks that item.
public final class ClickDispatcher extends HostCallback implements View.OnClickListener {
    public final RadioButton button;

    public ClickDispatcher(SpeedAdapter adapter, int kind, RadioButton button) {
        super(adapter, kind);
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        SpeedAdapter adapter = (SpeedAdapter) host;
        String text = button.getText().toString();
        // Example: "1.5x" strips to "1.5"; a label with two dots also fails to parse and keeps 1.
        float speed = 1f;
        try {
            // "0.5x" and the like; a label without a number is normal speed
            speed = Float.parseFloat(text.replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException e) {
        }
        Player player = adapter.player.player;
        if (player != null) {
            player.setPlaybackSpeed(speed);
        }
        for (Object item : adapter.items) {
            for (Object entry : ((Map) item).entrySet()) {
                ((Map.Entry) entry).setValue(text.equals(((Map.Entry) entry).getKey()));
            }
        }
        adapter.notifyDataSetChanged();
    }
}
