/*
 * Wraps an OkHttp ResponseBody. readString reads the whole body and then closes it, so it can be
 * called only once.
 */
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

// The body of an HttpResponse.
public final class HttpBody {
    public final ResponseBody body;

    public HttpBody(ResponseBody body) {
        this.body = body;
    }

    public final String readString() throws IOException {
        return body.string();
    }
}
