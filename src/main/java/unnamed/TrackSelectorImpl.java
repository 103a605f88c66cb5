package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

// ExoPlayer's DefaultRenderersFactory: mode is the extension renderer mode,
// config.level the codec's asynchronous queueing (0 default, 1 on, 2 off).
public class TrackSelectorImpl extends DefaultRenderersFactory {
    public final CodecConfig config = new CodecConfig();
    public int mode;

    public TrackSelectorImpl(Context context) {
        super(context);
    }

    @Override
    public Renderer[] createRenderers(Handler handler, VideoRendererEventListener video, AudioRendererEventListener audio,
                                      TextOutput text, MetadataOutput metadata) {
        setExtensionRendererMode(mode);
        if (config.level == 1) {
            forceEnableMediaCodecAsynchronousQueueing();
        } else if (config.level == 2) {
            forceDisableMediaCodecAsynchronousQueueing();
        }
        return super.createRenderers(handler, video, audio, text, metadata);
    }

    public static final class CodecConfig {
        public int level;
    }
}
