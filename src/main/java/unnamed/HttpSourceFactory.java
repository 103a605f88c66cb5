/*
 * Builds a new DefaultHttpDataSource on every call, using the current user agent, redirect flag
 * and header snapshot.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

// ExoPlayer's DefaultHttpDataSource.Factory: user agent, redirects and request headers.
public class HttpSourceFactory implements DataSource.Factory {
    public final HeaderStore requestProperties = new HeaderStore();
    public String userAgent;
    public boolean allowRedirects;

    @Override
    public DataSource createDataSource() {
        // getSnapshot caches its first copy, so headers added to requestProperties after the first
        // data source is created are not sent. With allowRedirects false, redirects between http
        // and https are not followed.
        return new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setAllowCrossProtocolRedirects(allowRedirects)
                .setDefaultRequestProperties(requestProperties.getSnapshot())
                .createDataSource();
    }
}
