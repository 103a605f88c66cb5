/*
 * Loads an M3U playlist into the M3Pg activity from a local server and checks the channel list it
 * shows. The server answers /list.m3u with three channels, /missing.m3u with a 404, and any other
 * path with a header-only playlist. open waits until the progress bar hides, then lays the list
 * out so that its rows exist as view holders. The tests cover channel names, the messages for
 * failed and empty lists, search filtering, opening a channel in ePlayer, and the back button.
 */
package com.galmeren.player.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class PlaylistTest {
    /**
     * The first channel has a logo, a group and an EXTVLCOPT line between its EXTINF line and its
     * address. The second name contains a comma, and the test expects "Sports, Live", so the name
     * is everything after the first comma. The third carries a tvg-name attribute.
     */
    static final String PLAYLIST = "#EXTM3U\n"
            + "#EXTINF:-1 tvg-logo=\"http://127.0.0.1/a.png\" group-title=\"News\",News One\n"
            + "#EXTVLCOPT:http-user-agent=TestAgent\n"
            + "http://127.0.0.1/news.m3u8\n"
            + "#EXTINF:-1,Sports, Live\n"
            + "http://127.0.0.1/sports.m3u8\n"
            + "#EXTINF:-1 tvg-name=\"Movies\",Movies\n"
            + "http://127.0.0.1/movies.m3u8\n";

    private HttpServer server;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // /list.m3u gets the full playlist, /missing.m3u a plain-text body, and every other
            // path, such as /empty.m3u, only the header line.
            String text = path.equals("/list.m3u") ? PLAYLIST : path.equals("/missing.m3u") ? "Not Found" : "#EXTM3U\n";
            byte[] body = text.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(path.equals("/missing.m3u") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private M3Pg open(String path) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), M3Pg.class);
        intent.setData(Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + path));
        intent.putExtra(StringDecoder.decode(""), "Playlist");
        M3Pg page = Robolectric.buildActivity(M3Pg.class, intent).setup().get();
        // Polls up to 100 times, 50 ms apart, until the progress bar leaves VISIBLE, which ends
        // the load on success or failure.
        for (int i = 0; i < 100 && page.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        page.list.measure(0, 0);
        page.list.layout(0, 0, 320, 480);
        return page;
    }

    /**
     * Sets the query without submitting it, waits for an empty task queued after it on
     * page.executor, and then idles the looper so the filtered result reaches the adapter.
     */
    private static void search(M3Pg page, String query) throws Exception {
        page.searchView.setQuery(query, false);
        page.executor.submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theChannelsOfThePlaylistShowWithTheirNames() throws Exception {
        M3Pg page = open("/list.m3u");
        assertEquals(View.GONE, page.progressBar.getVisibility());
        assertEquals(3, page.list.getAdapter().getItemCount());
        View first = page.list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("News One", ((TextView) first.findViewById(com.galmeren.player.R.id.channel_name)).getText().toString());
        View second = page.list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Sports, Live", ((TextView) second.findViewById(com.galmeren.player.R.id.channel_name)).getText().toString());
    }

    @Test
    public void aFailedDownloadAndAnEmptyPlaylistShowAMessage() throws Exception {
        M3Pg failed = open("/missing.m3u");
        assertEquals(View.GONE, failed.progressBar.getVisibility());
        // A failed download leaves no items and shows a toast.
        assertEquals(0, failed.items.size());
        assertTrue(ShadowToast.shownToastCount() > 0);

        M3Pg empty = open("/empty.m3u");
        assertEquals(View.GONE, empty.progressBar.getVisibility());
        assertEquals(0, empty.items.size());
        // The toast count adds up over the test, so 2 means the empty playlist added exactly one
        // more message after the failed one.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void theSearchFiltersTheChannels() throws Exception {
        M3Pg page = open("/list.m3u");
        // Lower-case "sports" still matches "Sports, Live", leaving one row; an empty query brings
        // back all three.
        search(page, "sports");
        assertEquals(1, page.list.getAdapter().getItemCount());
        search(page, "");
        assertEquals(3, page.list.getAdapter().getItemCount());
    }

    @Test
    public void aChannelOpensInThePlayer() throws Exception {
        M3Pg page = open("/list.m3u");
        // Position 2 is the "Movies" channel.
        page.list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent played = shadowOf(page).getNextStartedActivity();
        assertEquals(ePlayer.class.getName(), played.getComponent().getClassName());
        // The started intent carries the same JSON that M3Pg.buildItemArray gives for that
        // channel's name used three times.
        assertEquals(M3Pg.buildItemArray(page, "Movies", "Movies", "Movies").toString(), played.getStringExtra(StringDecoder.decode("")));
    }

    @Test
    public void backLeaves() throws Exception {
        M3Pg page = open("/list.m3u");
        page.backButton.performClick();
        assertTrue(page.isFinishing());
    }
}
