/*
 * A Runnable whose work is set later through bind. Running it before bind, or with null work, does
 * nothing. The stored handler is never read by run.
 */
package unnamed;

import android.os.Handler;

// A task posted to a handler that runs the work bound to it.
public class HandlerTask implements Runnable {
    public Handler handler;
    public Runnable work;

    public HandlerTask() {}

    public final void bind(Handler handler, Runnable work) {
        this.handler = handler;
        this.work = work;
    }

    @Override
    public final void run() {
        if (work != null) {
            work.run();
        }
    }
}
