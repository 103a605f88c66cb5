/*
 * A process-wide singleton that moves a running player out of ePlayer into an overlay window, then
 * starts ePlayer again when the overlay is tapped. open copies the player, server list, server
 * index, headers, track parameters and load control from the host, so they outlive the activity.
 * It then detaches the player from the activity's view and attaches it to a new PlayerView without
 * a controller. onClick only starts the activity; it doesn't remove the overlay or clear the
 * copied fields.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.galmeren.player.Activities.ePlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.List;

// The player while it plays in the floating window; ePlayer takes it back when the window is clicked.
public final class FloatingPlayerState implements View.OnClickListener {
    /**
     * Created eagerly when the class loads, so every caller shares this one state.
     */
    private static final FloatingPlayerState INSTANCE = new FloatingPlayerState();

    public Player player;
    public List servers;
    public int serverIndex;
    public String[] headerArray;
    public TrackSelectionParameters trackParams;
    public PlayerLoadControl loadControl;
    public View floatingView;
    public WindowManager windowManager;

    public static FloatingPlayerState getInstance() {
        return INSTANCE;
    }

    // Moves ePlayer's player into a small window over other apps
    public final void open(ePlayer host) {
        player = host.player;
        servers = host.servers;
        serverIndex = host.serverIndex;
        headerArray = ePlayer.headerArray;
        trackParams = host.trackParams;
        loadControl = host.loadControl;
        Context context = host.getApplicationContext();
        PlayerView view = new PlayerView(context);
        view.setUseController(false);
        // Detaching first releases the activity view's hold on the player's video output before
        // the overlay view takes it.
        host.playerView.setPlayer(null);
        view.setPlayer(player);
        view.setOnClickListener(this);
        // On a screen 1080 pixels wide the overlay is 540 by 303 pixels: 540*9/16 with integer
        // division gives a 16:9 box at half the width.
        int width = context.getResources().getDisplayMetrics().widthPixels / 2;
        // From API 26, windows over other apps must use TYPE_APPLICATION_OVERLAY; older versions
        // use TYPE_PHONE. Either way, the overlay permission must be granted before addView.
        // FLAG_NOT_FOCUSABLE lets key input go to whatever is behind the window.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, width * 9 / 16,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM | Gravity.END;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // windowManager and floatingView are kept, so the overlay can still be reached after this
        // method returns.
        windowManager.addView(view, params);
        floatingView = view;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(view.getContext(), ePlayer.class);
        intent.putExtra(StringDecoder.decode(""), true);
        intent.setData(Uri.parse(ePlayer.videoUrl));
        // FLAG_ACTIVITY_NEW_TASK is required because the view was built with the application
        // context, not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }
}
