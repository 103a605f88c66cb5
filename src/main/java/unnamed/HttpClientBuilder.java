/*
 * Holds the settings an HttpClient is built from, with these defaults: retries and redirects on,
 * 10-second connect and read timeouts, system DNS, and no custom TLS.
 */
package unnamed;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Dns;

// The settings that an HttpClient is built from (as OkHttpClient.Builder holds them).
public final class HttpClientBuilder {
    public boolean retryEnabled = true;
    public boolean redirectsEnabled = true;
    /**
     * Both timeouts are in milliseconds, because HttpClient passes them with
     * TimeUnit.MILLISECONDS.
     */
    public int connectTimeoutMillis = 10000;
    public int readTimeoutMillis = 10000;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public Dns resolver = Dns.SYSTEM;
    public Object resolverCache;

    public HttpClientBuilder() {}

    /**
     * Sets the socket factory and trust manager together, because HttpClient applies them as a
     * pair.
     */
    public final void sslSocketFactory(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
        this.sslSocketFactory = sslSocketFactory;
        this.trustManager = trustManager;
    }
}
