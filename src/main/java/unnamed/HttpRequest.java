/*
 * Immutable holder of an OkHttp Request, which HttpCall passes to the client.
 */
package unnamed;

import okhttp3.Request;

// A request that RequestBuilder built.
public final class HttpRequest {
    public final Request request;

    public HttpRequest(Request request) {
        this.request = request;
    }
}
