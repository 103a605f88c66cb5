/*
 * Builds a new OverlayLauncher on each zzb call from a renderer, the default executor, the app
 * context, the request info and the container view, each fetched from its source at that moment.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class OverlayLauncherFactory implements InstanceSource {
    public final InstanceSource async;
    public final InstanceSource context;
    public final InstanceSource config;
    public final InstanceSource view;

    public OverlayLauncherFactory(DelegateSource rendererSource, ContextModule contextModule, DelegateSource requestInfoSource, DelegateSource containerSource) {
        this.async = rendererSource;
        this.context = contextModule;
        this.config = requestInfoSource;
        this.view = containerSource;
    }

    @Override
    public final OverlayLauncher zzb() {
        OverlayRenderer renderer = (OverlayRenderer) this.async.zzb();
        TaskExecutor executor = ExecutorPool.DEFAULT;
        // Fails at once if the shared default executor is missing.
        Checks.checkNotNull(executor);
        Context appContext = ((ContextModule) this.context).getContext();
        AdRequestInfo requestInfo = ((RequestInfoModule) this.config).getRequestInfo();
        // The container comes from the owner held by the container module.
        ViewGroup container = (ViewGroup) ((ContainerModule) this.view).owner.container;
        return new OverlayLauncher(renderer, executor, appContext, requestInfo, container);
    }
}
