package unnamed;

import android.content.Context;

// Stands in for the ad SDK's ad overlay presenter (obfuscated internal).
public interface AdOverlayPresenter {
    void present(boolean immersive, Context context, AdEventListener listener);
}
