/*
 * Starts Splash as the launcher would, advances two seconds of looper time so its hand-over fires,
 * and checks that the next activity is Main. It then starts Main from that same intent and prints
 * every visible text or hint found on its window.
 */
package com.galmeren.player.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// Also the app's start command (README): prints the screen that the launcher's start ends on.
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void splashHandsOverToMainWhenItsAnimationEnds() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Main.class.getName(), next.getComponent().getClassName());

        // Main is built from the intent Splash started, so it sees whatever extras Splash put
        // there.
        Main main = Robolectric.buildActivity(Main.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        StringBuilder screen = new StringBuilder("On screen: " + main.getClass().getSimpleName() + "\n");
        texts(main.getWindow().getDecorView(), screen);
        System.out.print(screen);
    }

    /**
     * Walks the view tree depth first. A view that is not VISIBLE ends the walk for its whole
     * subtree. A TextView prints its text when non-empty and otherwise its hint, one indented line
     * each, such as "  TextView: Play".
     */
    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.append("  ").append(view.getClass().getSimpleName()).append(": ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            out.append("  ").append(view.getClass().getSimpleName()).append(" hint: ").append(((TextView) view).getHint()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
