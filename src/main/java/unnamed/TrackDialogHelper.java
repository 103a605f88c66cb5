package unnamed;

import android.app.Dialog;

import com.galmeren.player.Activities.ePlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;

// The settings dialog: picks the video, audio or text track of the playing stream.
public final class TrackDialogHelper {
    private static final int[] TYPES = {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT};

    private TrackDialogHelper() {}

    // The first type the stream has tracks of, or -1
    public static int selectableType(Player player) {
        Tracks tracks = player.getCurrentTracks();
        for (int type : TYPES) {
            if (tracks.containsType(type)) {
                return type;
            }
        }
        return -1;
    }

    public static boolean hasSelectableTracks(Player player) {
        return selectableType(player) != -1;
    }

    public static Dialog build(ePlayer host) {
        return new TrackSelectionDialogBuilder(host, "", host.player, selectableType(host.player)).build();
    }
}
