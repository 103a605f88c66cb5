/*
 * Drives the ePlayer activity under Robolectric against a local HTTP server. The server records
 * each request's path and User-Agent and answers every one with 404, so each playback attempt is
 * seen on the wire and then fails. Helpers build intents that carry either a single address or a
 * JSON array of server entries, start the activity and flush the main looper. Another helper polls
 * the request queue while advancing the looper. The tests cover the request header and error
 * toast, server buttons and switching, DRM session managers, the control buttons, the
 * floating-window hand-over, and what pause and new intents do.
 */
package com.galmeren.player.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import unnamed.DataSourceProvider;
import unnamed.DrmProvider;
import unnamed.FloatingPlayerState;
import unnamed.HttpSourceFactory;
import unnamed.PlayerEngine;
import unnamed.PlayerTask;
import unnamed.SpeedAdapter;
import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private HttpServer server;
    /**
     * Filled on the server's own thread and drained by awaitRequest on the test thread; a
     * LinkedBlockingQueue lets both sides use it without further locking.
     */
    private final BlockingQueue<String> requests = new LinkedBlockingQueue<>();

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port for each test, and url() reads the chosen port
        // back from the server's address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Each entry is "path agent", for example "/live/stream.m3u8 TestAgent"; a request
            // without the header gives "path null" by string concatenation.
            requests.add(exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("User-Agent"));
            // A length of -1 sends the 404 with no body, which the player meets as an HTTP error.
            exchange.sendResponseHeaders(404, -1);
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
     * Up to 200 rounds of 10 ms of looper time plus a 20 ms wait on the queue, so it gives up
     * after a few seconds and returns null. Entries for other paths are taken off the queue and
     * dropped.
     */
    private String awaitRequest(String path) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            String request = requests.poll(20, TimeUnit.MILLISECONDS);
            // The trailing space makes the match exact on the path, so "/next.m3u8" does not match
            // an entry for "/next.m3u8x".
            if (request != null && request.startsWith(path + " ")) {
                return request;
            }
        }
        return null;
    }

    private ActivityController<ePlayer> start(Intent intent) {
        // setup runs create, start and resume; the idle afterwards runs whatever those steps
        // posted to the main looper.
        ActivityController<ePlayer> controller = Robolectric.buildActivity(ePlayer.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private Intent withUrl(String path) {
        return new Intent(RuntimeEnvironment.getApplication(), ePlayer.class).setData(Uri.parse(url(path)));
    }

    /**
     * Each address serves as all three arguments of Main.buildEntryArray, and the first object of
     * that array becomes one server entry; the order of the arguments is kept.
     */
    private static String servers(String... urls) {
        JSONArray array = new JSONArray();
        for (String address : urls) {
            array.put(Main.buildEntryArray(address, address, address).optJSONObject(0));
        }
        return array.toString();
    }

    @Test
    public void aUrlIsRequestedWithItsUserAgentAndAnErrorIsShown() throws Exception {
        ePlayer page = start(withUrl("/live/stream.m3u8")).get();
        assertEquals(url("/live/stream.m3u8"), ePlayer.videoUrl);
        // Set after start but before preparePlayer, and the recorded request shows the new player
        // sending this agent.
        ePlayer.userAgent = "TestAgent";
        page.preparePlayer();
        assertEquals("/live/stream.m3u8 TestAgent", awaitRequest("/live/stream.m3u8"));
        // Waits up to 500 rounds of 100 ms of looper time plus a short real sleep for the 404 to
        // reach the UI as a toast.
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void severalServersShowAsSortedButtonsAndAClickSwitchesServer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ePlayer.class);
        // The servers are given in the order b then a, so the checks below show that the buttons
        // are sorted and that the first sorted entry is the one that plays.
        intent.putExtra(StringDecoder.decode(""), servers(url("/b.m3u8"), url("/a.m3u8")));
        ePlayer page = start(intent).get();
        assertEquals(2, page.serverContainer.getChildCount());
        assertEquals(url("/a.m3u8"), page.serverButtons[0].getText().toString());
        assertEquals(url("/a.m3u8"), ePlayer.videoUrl);
        // Clicking the second button moves serverIndex to 1 and plays "/b.m3u8".
        page.serverButtons[1].performClick();
        assertEquals(1, page.serverIndex);
        assertEquals(url("/b.m3u8"), ePlayer.videoUrl);

        // With only one server no buttons are added, and that server's address plays.
        intent.putExtra(StringDecoder.decode(""), servers(url("/only.m3u8")));
        page.onNewIntent(intent);
        assertEquals(0, page.serverContainer.getChildCount());
        assertEquals(url("/only.m3u8"), ePlayer.videoUrl);

        // A later intent with only an address plays that address, not the earlier servers
        page.onNewIntent(withUrl("/next.m3u8"));
        assertEquals(url("/next.m3u8"), ePlayer.videoUrl);
    }

    @Test
    public void drmProviderBuildsTheSessionManagerOfTheServersDrmType() {
        ePlayer page = start(withUrl("/drm.mpd")).get();
        DataSourceProvider sources = new DataSourceProvider(page, new HttpSourceFactory());
        // The license address points at the local server; building a session manager here needs no
        // answer from it.
        page.drmLicense = url("/license");
        page.drmType = "widevine";
        assertTrue(new DrmProvider(page, sources).get(MediaItem.fromUri(url("/drm.mpd"))) instanceof DefaultDrmSessionManager);
        // An unrecognised DRM type makes get throw a RuntimeException, so reaching fail() means it
        // returned instead.
        page.drmType = "unknown";
        try {
            new DrmProvider(page, sources).get(MediaItem.fromUri(url("/drm.mpd")));
            fail();
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void theControlsChangeRatioVolumeOrientationAndSpeed() {
        ePlayer page = start(withUrl("/live/stream.m3u8")).get();
        page.preparePlayer();
        PlayerEngine engine = (PlayerEngine) page.player;
        assertFalse(page.settingsButton.isEnabled());
        int mode = page.playerView.getResizeMode();
        page.ratioButton.performClick();
        assertTrue(mode != page.playerView.getResizeMode());
        // The volume button toggles between 0 and 1 on the engine, and the two clicks check both
        // directions.
        page.volumeButton.performClick();
        assertEquals(0f, engine.getVolume(), 0f);
        page.volumeButton.performClick();
        assertEquals(1f, engine.getVolume(), 0f);
        int orientation = page.getRequestedOrientation();
        page.fullscreenButton.performClick();
        assertTrue(orientation != page.getRequestedOrientation());

        page.speedButton.performClick();
        // After the speed button, serverList holds a SpeedAdapter in place of the server list.
        SpeedAdapter speeds = (SpeedAdapter) page.serverList.getAdapter();
        HashMap<String, Boolean> twice = new HashMap<>();
        twice.put("2x", false);
        // Row 0 is replaced with a one-entry map {"2x": false}, so clicking that row is expected
        // to set playback speed 2.
        speeds.items.set(0, twice);
        speeds.getView(0, null, page.serverList).findViewById(com.galmeren.player.R.id.speed_item).performClick();
        assertEquals(2f, engine.getPlaybackParameters().speed, 0f);

        page.backButton.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void pipHandsThePlayerToTheFloatingWindowAndTheTakeOverContinuesIt() {
        // Overlay permission is granted so the pip button takes the floating-window path.
        ShadowSettings.setCanDrawOverlays(true);
        ePlayer page = start(withUrl("/live/stream.m3u8")).get();
        page.preparePlayer();
        Object playing = page.player;
        page.pipButton.performClick();
        // The floating state holds the same player instance the activity was playing.
        assertSame(playing, FloatingPlayerState.getInstance().player);
        assertNotNull(FloatingPlayerState.getInstance().floatingView);
        assertTrue(page.isFinishing());

        // The boolean extra asks the new activity to take over the floating player; only create
        // runs, so preparePlayer is called by hand.
        Intent takeOver = withUrl("/live/stream.m3u8").putExtra(StringDecoder.decode(""), true);
        ePlayer again = Robolectric.buildActivity(ePlayer.class, takeOver).create().get();
        // startWindow is -1 until preparePlayer takes over from the floating state, which clears
        // its player and sets startWindow to 0.
        assertEquals(-1, again.startWindow);
        again.preparePlayer();
        // The handed-over player's place is kept for the player that goes on
        assertNull(FloatingPlayerState.getInstance().player);
        assertEquals(0, again.startWindow);
    }

    @Test
    public void pauseReleasesThePlayerAndSavedStateAndNewIntentsPlayOn() throws Exception {
        ActivityController<ePlayer> controller = start(withUrl("/live/stream.m3u8"));
        ePlayer page = controller.get();
        page.preparePlayer();
        PlayerEngine playing = (PlayerEngine) page.player;
        // Pausing releases the player: the field is cleared and the old engine no longer plays
        // when ready.
        controller.pause();
        assertNull(page.player);
        assertFalse(playing.getPlayWhenReady());
        Bundle saved = new Bundle();
        page.onSaveInstanceState(saved);
        assertTrue(saved.containsKey(ePlayer.KEY_START_POSITION));

        // A new intent on the paused activity swaps in the new address at once.
        page.onNewIntent(withUrl("/next.m3u8"));
        assertEquals(url("/next.m3u8"), ePlayer.videoUrl);
        // Running PlayerTask with code 4 directly rebuilds the player, which then requests the new
        // address from the server.
        new PlayerTask(page, 4).run();
        assertNotNull(page.player);
        assertNotNull(awaitRequest("/next.m3u8"));
    }
}
