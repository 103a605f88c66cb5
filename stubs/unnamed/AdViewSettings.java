package unnamed;

import android.view.View;

// Stands in for the ad SDK's ad view settings (obfuscated internal).
public final class AdViewSettings {
    public View customView;
}
