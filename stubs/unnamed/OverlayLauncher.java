package unnamed;

import android.content.Context;
import android.view.ViewGroup;

// Stands in for the ad SDK's overlay launcher (obfuscated internal).
public final class OverlayLauncher {
    public OverlayLauncher(OverlayRenderer renderer, TaskExecutor executor, Context context, AdRequestInfo requestInfo, ViewGroup container) {
    }
}
