/*
 * Application subclass whose onCreate only calls the base class.
 */
package com.galmeren.player;

import android.app.Application;

public class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
    }
}
