/*
 * Makes ExoPlayer's media source factory from the app's data source factory and extractors;
 * PlayerBuilder passes that factory to ExoPlayer.Builder, and setDrmProvider gives it the DRM
 * session provider.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

// ExoPlayer's DefaultMediaSourceFactory over the app's data sources and extractors.
public class MediaSourceProvider {
    public final DefaultMediaSourceFactory factory;

    public MediaSourceProvider(DataSourceProvider dataSources, DefaultExtractorsFactory extractors) {
        this.factory = new DefaultMediaSourceFactory(dataSources.factory, extractors);
    }

    public void setDrmProvider(DrmProvider provider) {
        factory.setDrmSessionManagerProvider(provider);
    }
}
