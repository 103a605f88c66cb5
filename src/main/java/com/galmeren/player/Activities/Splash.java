/*
 * Splash screen that runs two linear 1500 ms float animations from 0 to 1 on the icon, each on a
 * decoded property name, both started together. AnimatorCallback(this, 3) is attached to the first
 * animator to receive its events, and HexEncoder is notified at the end of onCreate.
 */
package com.galmeren.player.Activities;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.galmeren.player.R;

import unnamed.AnimatorCallback;
import unnamed.HexEncoder;
import unnamed.StringDecoder;
import unnamed.WindowSetup;

public class Splash extends AppCompatActivity {

    /**
     * Main-looper handler.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    public ImageView splashIcon;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        splashIcon = findViewById(R.id.splash_icon);
        WindowSetup.apply(this);

        ObjectAnimator anim1 = new ObjectAnimator();
        ObjectAnimator anim2 = new ObjectAnimator();

        anim1.setTarget(splashIcon);
        anim1.setDuration(1500);
        anim1.setPropertyName(StringDecoder.decode(""));
        anim1.setFloatValues(0.0f, 1.0f);
        anim1.setInterpolator(new LinearInterpolator());

        anim2.setTarget(splashIcon);
        anim2.setDuration(1500);
        anim2.setPropertyName(StringDecoder.decode(""));
        anim2.setFloatValues(0.0f, 1.0f);
        anim2.setInterpolator(new LinearInterpolator());

        anim2.start();
        anim1.start();

        // The listener is added after start(), so it can only rely on events that come after
        // starting, such as the end 1500 ms later.
        anim1.addListener(new AnimatorCallback(this, 3));
        HexEncoder.onSplashCreated(this);
    }
}
