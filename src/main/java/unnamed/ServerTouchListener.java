package unnamed;

import android.view.MotionEvent;
import android.view.View;

// Marks the server item while its button is pressed; the touch still reaches the button.
public final class ServerTouchListener implements View.OnTouchListener {
    public final View item;
    public final TouchListener marker = new TouchListener(-1, 0);

    public ServerTouchListener(View item) {
        this.item = item;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return marker.onTouch(item, event);
    }
}
