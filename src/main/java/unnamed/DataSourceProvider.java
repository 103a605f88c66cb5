/*
 * Builds one DefaultDataSource.Factory that reads local URIs itself and passes network URIs to the
 * given HTTP factory.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultDataSource;

// ExoPlayer's DefaultDataSource.Factory, reading http(s) through the HTTP factory.
public class DataSourceProvider {
    /**
     * DrmProvider shares this factory, so licence requests go through the same HTTP settings as
     * media.
     */
    public final DefaultDataSource.Factory factory;

    public DataSourceProvider(Context context, HttpSourceFactory httpFactory) {
        this.factory = new DefaultDataSource.Factory(context, httpFactory);
    }
}
