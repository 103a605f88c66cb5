/*
 * Handles every control button of ePlayer through one listener, telling buttons apart by comparing
 * the clicked view with the host's fields; a view that matches none does nothing. The host's
 * player may be null, and the branches that use it check first. Only ActivityNotFoundException is
 * caught, which covers the cast-settings and chooser intents.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.galmeren.player.Activities.ePlayer;
import com.galmeren.player.R;
import com.google.android.exoplayer2.Player;

// The buttons of ePlayer's controls.
public final class ControlClickListener extends HostCallback implements View.OnClickListener {

    public ControlClickListener(ePlayer host, int kind) {
        super(host, kind);
    }

    @Override
    public final void onClick(View view) {
        ePlayer host = (ePlayer) this.host;
        Player player = host.player;
        try {
            if (view == host.settingsButton) {
                TrackDialogHelper.build(host).show();
            } else if (view == host.ratioButton) {
                // Fit, fixed width, fixed height, fill, zoom in turn
                host.playerView.setResizeMode((host.playerView.getResizeMode() + 1) % 5);
            } else if (view == host.fullscreenButton) {
                boolean landscape = host.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                // Flips from the current orientation; the sensor variants still let the device
                // turn within the new one.
                host.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                        : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else if (view == host.speedButton) {
                if (host.popupWindow == null) {
                    // One list for the screen, so it keeps the checked speed
                    host.serverList = new ListView(host);
                    host.serverList.setAdapter(new SpeedAdapter(host));
                    // 160 dp in pixels: at density 2 the popup is 320 pixels wide; focusable lets
                    // it take input and close on an outside touch.
                    host.popupWindow = new PopupWindow(host.serverList,
                            (int) (160 * host.getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    host.popupWindow.setBackgroundDrawable(new ColorDrawable(-1));
                }
                host.popupWindow.showAsDropDown(view);
            } else if (view == host.volumeButton) {
                // Any volume below 1 becomes 1 and 1 becomes 0, so a half volume is raised to
                // full.
                host.volume = host.volume < 1 ? 1 : 0;
                if (player != null) {
                    player.setVolume(host.volume);
                }
                // Read after the toggle: volume 0 shows the off icon.
                host.volumeButton.setImageResource(host.volume < 1 ? R.drawable.ic_volume_off : R.drawable.iv_volume_on);
            } else if (view == host.castButton) {
                host.startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
            } else if (view == host.altCastButton) {
                // Hand the stream to another app on the device
                Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(ePlayer.videoUrl), "video/*");
                host.startActivity(Intent.createChooser(intent, null));
            } else if (view == host.backButton) {
                host.onBackPressed();
            } else if (view == host.pipButton) {
                // When there is no player or checkOverlayPermission returns false, the click does
                // nothing.
                if (player != null && host.checkOverlayPermission()) {
                    FloatingPlayerState.getInstance().open(host);
                    // Clearing host.player hands the player over to the floating state, so this
                    // screen no longer reaches it when it finishes.
                    host.player = null;
                    host.finish();
                }
            }
        } catch (ActivityNotFoundException e) {
            // No app handles the intent
        }
    }
}
