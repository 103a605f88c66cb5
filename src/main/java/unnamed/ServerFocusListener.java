package unnamed;

import android.view.View;

// Marks the server item while its button has the focus.
public final class ServerFocusListener implements View.OnFocusChangeListener {
    public final View item;

    public ServerFocusListener(View item) {
        this.item = item;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        FocusListener.mark(item, hasFocus, -1, 0);
    }
}
