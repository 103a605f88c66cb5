package unnamed;

import android.view.Gravity;
import android.view.View;

import com.galmeren.player.Activities.M3Pg;
import com.galmeren.player.Activities.Main;

// Clicks on a screen's bar: kind 0 leaves M3Pg, kind 1 opens Main's side menu.
public final class ViewClickHandler implements View.OnClickListener {
    public final Object host;
    public final int kind;

    public ViewClickHandler(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            ((M3Pg) host).onBackPressed();
        } else {
            ((Main) host).drawerLayout.openDrawer(Gravity.START);
        }
    }
}
