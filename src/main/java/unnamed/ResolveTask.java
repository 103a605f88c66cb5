/*
 * Kind 0 stores resolve's result in the resolver's resolvedUrl and posts a kind 1 task, with the
 * same resolver and callback, to the main handler. That task passes the URL to playResolved, and
 * any kind but 0 acts as kind 1.
 */
package unnamed;

// Kind 0 resolves the stream's URL in the background; kind 1 then plays it on the main thread.
public final class ResolveTask implements Runnable {
    public final StreamResolver resolver;
    public final PlayerCallback callback;
    public final int kind;

    public ResolveTask(StreamResolver resolver, PlayerCallback callback, int kind) {
        this.resolver = resolver;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            resolver.resolvedUrl = resolver.resolve();
            ViewUtils.MAIN_HANDLER.post(new ResolveTask(resolver, callback, 1));
        } else {
            callback.playResolved(resolver.resolvedUrl);
        }
    }
}
