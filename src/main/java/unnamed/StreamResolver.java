package unnamed;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Response;

// Finds the stream's URL behind a page's URL: the page is fetched with the source's headers (redirects
// followed), and the first HLS, DASH or MP4 URL in it is the stream's; with none, the page's final URL is.
public final class StreamResolver {
    public static final Pattern STREAM = Pattern.compile("https?://[^\\s\"'<>]+?\\.(?:m3u8|mpd|mp4)(?:\\?[^\\s\"'<>]*)?");
    public final String url;
    public final Map headers;
    public String resolvedUrl;

    public StreamResolver(String url, Map headers) {
        this.url = url;
        this.headers = headers;
    }

    public final String resolve() {
        if (STREAM.matcher(url).matches()) {
            return url;
        }
        try {
            RequestBuilder request = new RequestBuilder();
            request.url(url);
            for (Object key : headers.keySet()) {
                request.header(String.valueOf(key), String.valueOf(headers.get(key)));
            }
            try (Response response = new OkHttpClient().newCall(request.build().request).execute()) {
                // Pages write URLs in scripts, often with escaped slashes; a page is read up to 1 MB
                Matcher matcher = STREAM.matcher(response.peekBody(1 << 20).string().replace("\\/", "/"));
                return matcher.find() ? matcher.group() : response.request().url().toString();
            }
        } catch (Exception e) {
            return url;
        }
    }
}
