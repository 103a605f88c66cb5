/*
 * Drives a player's WebView: it shows the top bar and progress bar while a page loads and hides
 * them when the page finishes. It also checks each resource request against a blocked-host test
 * and a set of blocked path segments. Each URL's verdict is cached in a concurrent map, because
 * WebView calls shouldInterceptRequest on background threads. Allowed requests go to the default
 * loader; all others get an empty stub response.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galmeren.player.Activities.ePlayer;

import java.io.ByteArrayInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;

public final class FilteringWebViewClient extends WebViewClient {
    public final ePlayer player;
    /**
     * Maps a full URL string to a Boolean verdict; nothing in this class removes entries.
     */
    public final ConcurrentHashMap cache = new ConcurrentHashMap();

    public FilteringWebViewClient(ePlayer player) {
        this.player = player;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        ePlayer ePlayer = this.player;
        // 8 is View.GONE, and the 0 used in onPageStarted is View.VISIBLE.
        ePlayer.topBar.setVisibility(8);
        ePlayer.progressBar.setVisibility(8);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        ePlayer ePlayer = this.player;
        ePlayer.topBar.setVisibility(0);
        ePlayer.progressBar.setVisibility(0);
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        WebResourceResponse webResourceResponse;
        String uri = webResourceRequest.getUrl().toString();
        // On a cache hit the stored verdict is reused; on a miss blocked starts as false and is
        // computed below.
        boolean blocked = this.cache.containsKey(uri) ? Boolean.TRUE.equals(this.cache.get(uri)) : false;
        if (!this.cache.containsKey(uri)) {
            String listName = AdBlocker.listName;
            try {
                URL url = new URL(uri);
                if (AdBlocker.isBlockedHost(url.getHost()) || AdBlocker.blockedSegments.contains(Uri.parse(uri).getLastPathSegment())) {
                    blocked = true;
                }
            } catch (MalformedURLException e) {
                Log.d(StringCodec.decode(""), e.toString());
            }
            this.cache.put(uri, Boolean.valueOf(blocked));
        }
        // Only a URL that passes the prefix test and every substring test, and is not blocked,
        // reaches the default handler.
        if (uri.startsWith(StringCodec.decode(""))
                && !uri.contains(StringCodec.decode(""))
                && !blocked
                && !uri.contains(StringCodec.decode(""))) {
            if (!uri.contains(StringCodec.decode("")) && !blocked) {
                webResourceResponse = super.shouldInterceptRequest(webView, webResourceRequest);
                return webResourceResponse;
            }
        }
        String listName = AdBlocker.listName;
        // Returns an empty body with the decoded MIME type and encoding, so the WebView gets no
        // content for the resource.
        return new WebResourceResponse(StringCodec.decode(""), StringCodec.decode(""), new ByteArrayInputStream("".getBytes()));
    }
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
