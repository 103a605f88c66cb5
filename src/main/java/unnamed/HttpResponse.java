/*
 * Keeps only the response body, wrapped, or null when there is none; the status and headers are
 * not kept.
 */
package unnamed;

import okhttp3.Response;

// The answer to an HttpCall.
public final class HttpResponse {
    public final HttpBody body;

    public HttpResponse(Response response) {
        this.body = response.body() != null ? new HttpBody(response.body()) : null;
    }
}
