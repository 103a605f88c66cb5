/*
 * Performs one HTTP GET of the stored url and returns the response body as a string, or null if
 * any step throws. execute configures a client builder with retries, 60-second connect and
 * 120-second read timeouts, an SSL socket factory when one can be built, a DefaultResolver and
 * redirects. It then adds headers taken from the Context and finally every entry of the static
 * headers map. That map is shared by all instances and is read on each execute call.
 */
package unnamed;

import android.content.Context;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class HttpFetcher {
   /**
    * Shared by every instance. Its entries are added to each request after the context headers,
    * and its lowercased toString decides whether two default headers are added at all.
    */
   public static Map headers = new HashMap();
   public final String url;
   public final Context context;

   public HttpFetcher(final Context context, final String url) {
      this.url = url;
      this.context = context;
   }

   /**
    * The lock covers only construction, and each call returns a new instance.
    */
   public static synchronized HttpFetcher create(final Context context, final String url) {
      return new HttpFetcher(context, url);
   }

   /**
    * Initialises a TLS context with an AppTrustManager and a new SecureRandom. Any exception
    * yields null, and execute then leaves the builder's SSL settings untouched.
    */
   public static SSLSocketFactory buildSslSocketFactory() {
      try {
         final SSLContext instance = SSLContext.getInstance(StringDecoder.decode(""));
         instance.init(null, new TrustManager[]{new AppTrustManager()}, new SecureRandom());
         return instance.getSocketFactory();
      } catch (Exception ex) {
         return null;
      }
   }

   public final String execute() {
      final HttpClientBuilder builder;
      try {
         builder = new HttpClientBuilder();
         // The thrown exception is caught by the outer Throwable handler, so execute returns null.
         if (Guards.shouldAbort()) {
            throw new NullPointerException(StringDecoder.decode(""));
         }
         // An exception here is swallowed, and execution continues with whichever settings were
         // applied before it.
         try {
            builder.retryEnabled = true;
            // 60000 ms is a 60-second connect timeout, and 120000 ms is a 120-second read timeout.
            builder.connectTimeoutMillis = Durations.checkedMillis(60000L, TimeUnit.MILLISECONDS);
            builder.readTimeoutMillis = Durations.checkedMillis(120000L, TimeUnit.MILLISECONDS);
            if (buildSslSocketFactory() != null) {
               final SSLSocketFactory socketFactory = buildSslSocketFactory();
               Objects.requireNonNull(socketFactory);
               builder.sslSocketFactory(socketFactory, new AppTrustManager());
            }
            final DefaultResolver resolver = new DefaultResolver(0);
            // resolverCache is cleared only when Checks.areEqual reports that the new resolver
            // differs from the current one.
            if (!Checks.areEqual(resolver, builder.resolver)) {
               builder.resolverCache = null;
            }
            builder.resolver = resolver;
         } catch (Exception ex) {
         }
      } catch (Throwable t) {
         return null;
      }
      final RequestBuilder request;
      try {
         request = new RequestBuilder();
         request.url(this.url);
      } catch (Throwable t) {
         return null;
      }
      // With a null context, no default or context-derived headers are added, and only the shared
      // map's entries are sent.
      if (this.context != null) {
         try {
            // The default header is added only if the lowercased text of the shared map lacks the
            // marker, so a map entry can suppress it.
            if (!headers.toString().toLowerCase().contains(StringDecoder.decode(""))) {
               request.header(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            if (!headers.toString().toLowerCase().contains(StringDecoder.decode(""))) {
               request.header(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            request.header(StringDecoder.decode(""), CommonUtils.deviceInfo(this.context));
            final String packageKey = StringDecoder.decode("");
            final ValueEncoder packageEncoder = ValueEncoder.from(this.context);
            // The package name and current epoch milliseconds each go through their own
            // ValueEncoder from the context before becoming header values.
            packageEncoder.input = this.context.getPackageName();
            request.header(packageKey, packageEncoder.encode());
            final String timeKey = StringDecoder.decode("");
            final ValueEncoder timeEncoder = ValueEncoder.from(this.context);
            timeEncoder.input = String.valueOf(Calendar.getInstance().getTimeInMillis());
            request.header(timeKey, timeEncoder.encode());
            request.header(StringDecoder.decode(""), StringDecoder.decode(""));
         } catch (Throwable t) {
            return null;
         }
      }
      try {
         if (!headers.isEmpty()) {
            // Entries with an empty key are skipped. A non-String key throws a ClassCastException,
            // which the handler below turns into null.
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
               final String key = (String)entry.getKey();
               if (!key.isEmpty()) {
                  request.header(key, String.valueOf(entry.getValue()));
               }
            }
         }
         builder.redirectsEnabled = true;
         final HttpClient client = new HttpClient(builder);
         request.method("GET", null);
         final HttpRequest builtRequest = request.build();
         // A null body fails requireNonNull and is also turned into null.
         final HttpBody body = new HttpCall(client, builtRequest, false).execute().body;
         Objects.requireNonNull(body);
         return body.readString();
      } catch (Throwable t2) {
         return null;
      }
   }
}
