/*
 * Any kind other than 1 writes the profile on the calling thread, so only kind 1 keeps the write
 * off the caller.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

// The profile installer's delayed install: kind 1 moves to a background thread, which writes the profile.
public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            // The new task shares the context and, with kind 0, writes the profile on that thread.
            new Thread(new ContextTask(context, 0)).start();
        } else {
            ProfileInstaller.writeProfile(context);
        }
    }
}
