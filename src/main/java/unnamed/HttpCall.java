/*
 * Creates an OkHttp Call for the request from the client's OkHttpClient. execute blocks the
 * calling thread until a response arrives and throws IOException on network failure.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;

// One request sent by an HttpClient.
public final class HttpCall {
    public final Call call;

    public HttpCall(HttpClient client, HttpRequest request, boolean forWebSocket) {
        this.call = client.client.newCall(request.request);
    }

    public final HttpResponse execute() throws IOException {
        return new HttpResponse(call.execute());
    }
}
