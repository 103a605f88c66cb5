/*
 * Collects the URL, headers and method on OkHttp's Request.Builder and wraps the built Request in
 * HttpRequest; build fails if no URL was set.
 */
package unnamed;

import okhttp3.Request;
import okhttp3.RequestBody;

// Builds an HttpRequest, handing on to OkHttp's Request.Builder.
public final class RequestBuilder {
    public final Request.Builder builder = new Request.Builder();

    public RequestBuilder() {}

    public final void url(String url) {
        builder.url(url);
    }

    public final void header(String name, String value) {
        // A header needs a name: one without is not sent
        if (!name.isEmpty()) {
            // Request.Builder.header replaces any earlier value of that name rather than adding
            // another.
            builder.header(name, value);
        }
    }

    public final void method(String method, RequestBody body) {
        builder.method(method, body);
    }

    public final HttpRequest build() {
        return new HttpRequest(builder.build());
    }
}
