/*
 * Turns HttpClientBuilder settings into one OkHttpClient at construction; later changes to the
 * builder don't affect it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

// An HTTP client built from an HttpClientBuilder's settings, handing on to OkHttp.
public final class HttpClient {
    public final OkHttpClient client;

    public HttpClient(HttpClientBuilder builder) {
        // A single flag controls both ordinary redirects and redirects that switch between http
        // and https; the timeouts are read as milliseconds.
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(builder.retryEnabled)
                .followRedirects(builder.redirectsEnabled)
                .followSslRedirects(builder.redirectsEnabled)
                .connectTimeout(builder.connectTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeoutMillis, TimeUnit.MILLISECONDS)
                .dns(builder.resolver);
        // Without a socket factory, OkHttp keeps its platform default TLS setup. When one is set,
        // the trust manager is passed with it and must match it.
        if (builder.sslSocketFactory != null) {
            okBuilder.sslSocketFactory(builder.sslSocketFactory, builder.trustManager);
        }
        this.client = okBuilder.build();
    }
}
