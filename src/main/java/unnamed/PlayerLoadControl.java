/*
 * DefaultLoadControl with its default buffer durations, made through the no-argument constructor.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.DefaultLoadControl;

// ExoPlayer's DefaultLoadControl.
public class PlayerLoadControl extends DefaultLoadControl {
    public PlayerLoadControl(Context context) {
        super();
    }
}
