/*
 * Checks the web player, URL resolution, signed URLs, the settings download and the ad shown
 * before play, all against one local server that logs each request path. The server returns the
 * stub settings file for /settings.json. Every other path gets a page whose script holds the
 * address of /stream/index.m3u8. await polls a condition while advancing the main looper, so work
 * done on other threads can post its results back before the checks run.
 */
package com.galmeren.player.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DispatchTask;
import unnamed.FilteringWebViewClient;
import unnamed.PlayerCallback;
import unnamed.PrefsEditor;
import unnamed.ResolveTask;
import unnamed.StreamResolver;
import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class WebAndSettingsTest {
    private HttpServer server;
    private final BlockingQueue<String> requests = new LinkedBlockingQueue<>();

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            // The settings stub is read relative to the working directory. The script escapes each
            // "/" as "\/", as it would appear in a JSON-escaped string.
            byte[] body = path.equals("/settings.json") ? Files.readAllBytes(Paths.get("stubs/settings.json"))
                    : ("<script>var file = \"" + url("/stream/index.m3u8").replace("/", "\\/") + "\";</script>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * Up to 200 rounds of 20 ms sleep plus 20 ms of looper time; the result is the condition's
     * final value, so a timeout shows up as false.
     */
    private boolean await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        return done.getAsBoolean();
    }

    private ActivityController<ePlayer> start(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ePlayer.class).setData(Uri.parse(url(path)));
        ActivityController<ePlayer> controller = Robolectric.buildActivity(ePlayer.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /**
     * A minimal request that carries only its address, with GET as the method and no headers.
     */
    private static WebResourceRequest request(String address) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(address); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }

    @Test
    public void theWebPlayerLoadsTheStreamsPageAndBlocksListedHosts() throws Exception {
        ePlayer page = start("/page.html").get();
        // A page address loads in the WebView, which is shown while the player view is hidden.
        assertTrue(await(() -> url("/page.html").equals(shadowOf(page.webPlayer).getLastLoadedUrl())));
        assertEquals(View.VISIBLE, page.webPlayer.getVisibility());
        assertEquals(View.GONE, page.playerView.getVisibility());
        FilteringWebViewClient client = (FilteringWebViewClient) shadowOf(page.webPlayer).getWebViewClient();
        WebResourceResponse blocked = client.shouldInterceptRequest(page.webPlayer, request("https://ads.doubleclick.net/ad.js"));
        // A read of -1 on the first byte means the response for the listed ad host has an empty
        // body.
        assertEquals(-1, blocked.getData().read());
    }

    @Test
    public void aResolvedUrlIsPlayed() throws Exception {
        ePlayer page = start("/page.html").get();
        // The resolver fetches the page and pulls out the stream address. PlayerCallback hands it
        // to the activity, whose player then requests /stream/index.m3u8 from the server.
        new Thread(new ResolveTask(new StreamResolver(url("/page.html"), new HashMap()), new PlayerCallback(page), 0)).start();
        assertTrue(await(() -> url("/stream/index.m3u8").equals(ePlayer.videoUrl)));
        assertTrue(await(() -> requests.contains("/stream/index.m3u8")));
        assertNotNull(page.player);
    }

    @Test
    public void aSignedUrlIsBuiltAndPlayed() throws Exception {
        ePlayer page = start("/page.html").get();
        // Releasing first means the check at the end sees a player built from the signed URL.
        page.releasePlayer();
        page.prefs.putString(StringDecoder.decode(""), "stored-token");
        // DispatchTask with code 7 runs on the test thread, so videoUrl is set by the time run
        // returns.
        new DispatchTask(page, 7, "video.m3u8").run();
        assertTrue(ePlayer.videoUrl.contains("video.m3u8"));
        // The token fetch fails here: the stored token stays and signs the URL
        assertTrue(ePlayer.videoUrl.endsWith("stored-token"));
        assertEquals("stored-token", page.prefs.getString(StringDecoder.decode(""), ""));
        assertTrue(await(() -> page.player != null));
    }

    @Test
    public void theSettingsListIsLoadedAtStartAndStored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The settings address is stored before Splash starts so that its start-up load reads it.
        new PrefsEditor(context).putString(StringDecoder.decode(""), url("/settings.json"));
        Robolectric.buildActivity(Splash.class).setup();
        assertTrue(await(() -> requests.contains("/settings.json")));
        assertTrue(await(() -> {
            try {
                return "sample".equals(new PrefsEditor(context).getString(StringDecoder.decode(""), ""));
            } catch (ClassCastException flagStoredUnderTheSameKey) {
                return false;
            }
        }));
    }

    @Test
    public void theAdBeforePlayEndsInPlaybackWhateverTheNetwork() throws Exception {
        ActivityController<ePlayer> controller = start("/page.html");
        ePlayer page = controller.get();
        assertTrue(page.adShown);
        page.adShown = false;
        // With ad ids applied, the resume clears adShown at once and shows the ad again later.
        page.configManager.apply("unit", "game", "placement", true);
        controller.pause().resume();
        assertFalse(page.adShown);
        assertTrue(await(() -> page.adShown));

        page.adShown = false;
        // Storing "1" under the decoded key still ends with the ad shown on the next resume.
        new PrefsEditor((Context) page).putString(StringDecoder.decode(""), "1");
        controller.pause().resume();
        assertTrue(await(() -> page.adShown));
    }
}
