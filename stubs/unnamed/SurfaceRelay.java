package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

// Stands in for ExoPlayer's spherical GL surface view: the texture and surface it renders to, and the listeners told of a new one.
public final class SurfaceRelay {
    public SurfaceTexture texture;
    public Surface surface;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
