package unnamed;

import android.content.Context;

// Stands in for the ad SDK's context module (obfuscated internal): provides its context.
public final class ContextModule implements InstanceSource {
    public Context context;

    public Context getContext() {
        return context;
    }

    @Override
    public Object zzb() {
        return context;
    }
}
