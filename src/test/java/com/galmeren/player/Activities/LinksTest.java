/*
 * Robolectric tests that drive the Main and AddLink activities against links saved as JSON through
 * PrefsEditor. Helpers write a Gson list of one-entry maps into the settings, read it back, and
 * start Main with its main looper drained so that work queued during setup has run. Tests lay the
 * list out at 320 by 480 so that row views exist to click, then check the intents started, the
 * dialogs, toasts and storage. Each test arranges its own stored data first, since Main reads that
 * data when it starts.
 */
package com.galmeren.player.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import com.galmeren.player.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.PrefsEditor;
import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    /**
     * This one decoded key serves as the settings key, as each link map's field and as the intent
     * extra read below.
     */
    private static final String KEY = StringDecoder.decode("");

    /**
     * Each call wraps the Robolectric application in a new editor, so writes and reads go through
     * the same settings.
     */
    private static PrefsEditor settings() {
        return new PrefsEditor((Context) RuntimeEnvironment.getApplication());
    }

    /**
     * Replaces the whole stored value: store("first", "second") writes a two-element JSON list
     * whose maps each hold one name under KEY.
     */
    private static void store(String... names) {
        List<Map<String, String>> links = new ArrayList<>();
        for (String name : names) {
            Map<String, String> link = new HashMap<>();
            link.put(KEY, name);
            links.add(link);
        }
        settings().putString(KEY, new Gson().toJson(links));
    }

    private static List<Map<String, String>> stored() {
        // "[]" is the fallback when nothing is stored, so an untouched store reads back as an
        // empty list.
        return new Gson().fromJson(settings().getString(KEY, "[]"), new MapListTypeToken().getType());
    }

    private static Main startMain() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // Runs the tasks queued on the main thread during setup, so the test reads the list after
        // it is filled.
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void mainShowsTheSavedLinks() {
        store("http://127.0.0.1/one.m3u8", "http://127.0.0.1/two.m3u8");
        Main main = startMain();
        assertEquals(2, main.listView.getAdapter().getItemCount());
        // The list's rows only exist after measure and layout, so without these two calls the
        // child count would be zero.
        main.listView.measure(0, 0);
        main.listView.layout(0, 0, 320, 480);
        assertEquals(2, main.listView.getChildCount());
    }

    @Test
    public void mainOpensAStreamInThePlayer() throws Exception {
        store("http://127.0.0.1/live.m3u8");
        Main main = startMain();
        main.listView.measure(0, 0);
        main.listView.layout(0, 0, 320, 480);
        main.listView.getChildAt(0).performClick();
        Intent played = shadowOf(main).getNextStartedActivity();
        assertEquals(ePlayer.class.getName(), played.getComponent().getClassName());
        // The expected extra is Main.buildEntryArray with the URL given three times, compared as
        // text.
        assertEquals(Main.buildEntryArray("http://127.0.0.1/live.m3u8", "http://127.0.0.1/live.m3u8", "http://127.0.0.1/live.m3u8").toString(),
                played.getStringExtra(KEY));
    }

    @Test
    public void aLongPressEditsOrDeletesALink() {
        store("first", "second");
        Main main = startMain();
        main.listView.measure(0, 0);
        main.listView.layout(0, 0, 320, 480);
        main.listView.getChildAt(1).performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 of the long-press dialog opens AddLink with the pressed row's index, here 1, as
        // the extra.
        shadowOf(dialog).clickOnItem(0);
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(AddLink.class.getName(), edit.getComponent().getClassName());
        assertEquals(1, edit.getIntExtra(KEY, -1));

        main.listView.getChildAt(0).performLongClick();
        // Item 1 deletes the pressed row 0, which leaves only "second" in both storage and the
        // adapter.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(1, stored().size());
        assertEquals("second", stored().get(0).get(KEY));
        assertEquals(1, main.listView.getAdapter().getItemCount());
    }

    @Test
    public void theSearchFiltersTheLinksAndAnEmptyQueryShowsAll() throws Exception {
        store("News One", "Sports Two");
        Main main = startMain();
        // "sports" matches "Sports Two", so the filter ignores case.
        main.searchView.setQuery("sports", false);
        // Waiting on an empty task submitted to Main's executor gives the filter work queued
        // before it time to finish, and idling the looper then delivers the filtered list.
        main.executor.submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, main.listView.getAdapter().getItemCount());
        main.searchView.setQuery("", false);
        main.executor.submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
        assertEquals(2, main.listView.getAdapter().getItemCount());
    }

    @Test
    public void theSideMenuAddsALinkAndOpensTheAppsAddress() {
        // The address saved under KEY here is what the side list's second entry later opens as
        // intent data.
        settings().putString(KEY, "https://example.org/");
        Main main = startMain();
        main.menuButton.performClick();
        // Fifty steps of 20 ms advance the drawer's opening animation by one second, and
        // computeScroll moves it along at each step.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            main.drawerLayout.computeScroll();
        }
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));
        ListView side = main.findViewById(R.id.main_side_list);
        assertEquals(2, side.getAdapter().getCount());
        side.getAdapter().getView(0, null, side).performClick();
        assertEquals(AddLink.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        side.getAdapter().getView(1, null, side).performClick();
        assertEquals("https://example.org/", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        Main main = startMain();
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast());
        // Letting exactly two seconds pass ends the exit window, so the next press only warns
        // again and the one after it finishes.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void addLinkRefusesAnEmptyLinkAndItsPlayersExcludeEachOther() {
        AddLink page = Robolectric.buildActivity(AddLink.class).setup().get();
        ShadowLooper.idleMainLooper();
        page.nameEdit.setText("News");
        page.saveButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.name_and_link_needed), ShadowToast.getTextOfLatestToast());
        // Storage may read back as null or as an empty list; either one means nothing was saved.
        assertTrue(stored() == null || stored().isEmpty());

        // Checking the web player sets webPlayerSelected and clears the ExoPlayer check.
        page.webPlayerCheck.performClick();
        assertTrue(page.webPlayerSelected);
        assertFalse(page.exoPlayerCheck.isChecked());
    }

    @Test
    public void aSavedPlaylistOpensItsAddressInM3PgAndEditingKeepsIt() {
        AddLink page = Robolectric.buildActivity(AddLink.class).setup().get();
        page.nameEdit.setText("Family TV");
        page.linkEdit.setText("http://127.0.0.1/tv.m3u");
        page.saveButton.performClick();
        assertTrue(page.isFinishing());

        Main main = startMain();
        main.listView.measure(0, 0);
        main.listView.layout(0, 0, 320, 480);
        main.listView.getChildAt(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        // A .m3u link opens M3Pg with the link as the intent data, while the .m3u8 link above went
        // to ePlayer.
        assertEquals(M3Pg.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://127.0.0.1/tv.m3u", opened.getDataString());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddLink.class);
        // An index extra of 0 opens AddLink on the saved link, and renaming it replaces that
        // entry, so the size stays 1.
        intent.putExtra(KEY, 0);
        AddLink edit = Robolectric.buildActivity(AddLink.class, intent).setup().get();
        assertEquals("http://127.0.0.1/tv.m3u", edit.linkEdit.getText().toString());
        edit.nameEdit.setText("Family");
        edit.saveButton.performClick();
        assertEquals(1, stored().size());
        assertEquals("http://127.0.0.1/tv.m3u", stored().get(0).get(KEY));
    }
}
