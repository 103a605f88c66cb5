/*
 * Waits for an animation's end and acts on its host by the kind given at construction; only kind 3
 * does anything, treating the host as a Splash.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

import com.galmeren.player.Activities.Main;
import com.galmeren.player.Activities.Splash;

// Acts when an animation of a screen ends, picked by kind.
public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final Object host;
    public final int kind;

    public AnimatorCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (kind == 3) {
            // The splash animation is over: hand over to the links screen
            Splash splash = (Splash) host;
            splash.startActivity(new Intent(splash, Main.class));
            // Finishing the splash takes it off the back stack, so back from Main does not return
            // to it.
            splash.finish();
        }
    }
}
