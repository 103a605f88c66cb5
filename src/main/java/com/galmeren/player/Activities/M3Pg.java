/*
 * Screen showing a grid of items loaded from the address in the launch intent's data URI. onCreate
 * reads the title and category extras, shows the progress bar and starts a UrlLoadTask that
 * reports to a HostCallback holding this activity. refreshGrid, which onConfigurationChanged also
 * calls, parses savedJson into items and filteredItems and sizes the grid columns to the screen
 * width. A SearchTask listens to the search view, and ChannelAdapter is given this activity rather
 * than a list.
 */
package com.galmeren.player.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmeren.player.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActivityHooks;
import unnamed.ChannelAdapter;
import unnamed.CreateHooks;
import unnamed.HandlerTask;
import unnamed.HexEncoder;
import unnamed.HostCallback;
import unnamed.PrefsEditor;
import unnamed.ScreenRunnable;
import unnamed.SearchTask;
import unnamed.StringDecoder;
import unnamed.UrlLoadTask;
import unnamed.ViewClickHandler;
import unnamed.ViewUtils;
import unnamed.WindowSetup;

public class M3Pg extends AppCompatActivity {
    /**
     * Passed as both colour arguments to setFocusStyle for the back button.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Single worker thread, so tasks submitted to it run one at a time in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RecyclerView list;

    public ProgressBar progressBar;

    /**
     * Full list parsed from savedJson; refreshGrid replaces it wholesale instead of changing it in
     * place.
     */
    public ArrayList items = new ArrayList<HashMap<String, String>>();

    /**
     * A second, independent parse of the same JSON. It starts with the same contents as items, but
     * changing one list leaves the other intact.
     */
    public ArrayList filteredItems = new ArrayList<HashMap<String, String>>();

    public String category = "";

    public ImageView backButton;

    public SearchView searchView;

    public TextView titleView;

    /**
     * JSON text that refreshGrid parses into both lists.
     */
    public String savedJson = StringDecoder.decode("");

    public String title = "";

    /**
     * Empty unless the intent has a data URI; passed as the only element to UrlLoadTask.
     */
    public String url = "";

    public ViewUtils uiHelper;

    /**
     * Wraps the three strings in one JSONObject inside a new one-element array. The second
     * argument goes under the first key, then the first argument, then the third. Any exception is
     * printed and the array is returned without the object.
     */
    public static JSONArray buildItemArray(M3Pg page, String str, String str2, String str3) {
        JSONArray outArray = new JSONArray();
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(""), str2);
            obj.put(StringDecoder.decode(""), str);
            obj.put(StringDecoder.decode(""), str3);
            outArray.put(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outArray;
    }

    @Override
    public final void finish() {
        super.finish();
        // Runs after the base finish, once the activity is marked finishing.
        ActivityHooks.onFinish(this, StringDecoder.decode(""));
    }

    public final void refreshGrid() {
        List<HashMap<String, String>> loaded = new Gson().fromJson(savedJson, new StringHashMapListToken().getType());
        ArrayList list1 = (ArrayList) (loaded == null ? new ArrayList<>() : loaded);
        items = list1;
        List<HashMap<String, String>> list2 = new Gson().fromJson(savedJson, new StringHashMapListAltToken().getType());
        filteredItems = (ArrayList) (list2 == null ? new ArrayList<>() : list2);

        int width = getResources().getDisplayMetrics().widthPixels;
        // Columns are the screen width divided by the item width dimension, rounded down. For
        // example, 1080 px over 300 px gives 3.
        int spanCount = (int) Math.floor((float) width / getResources().getDimensionPixelSize(R.dimen.channel_item_width));
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        list.setLayoutManager(layoutManager);
        // The adapter is created only once. Later calls keep it and only swap in a fresh layout
        // manager and notify it.
        if (list.getAdapter() == null) {
            list.setAdapter(new ChannelAdapter(this));
            notifyDataChanged();
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Does nothing until refreshGrid has attached an adapter.
     */
    public final void notifyDataChanged() {
        if (list.getAdapter() != null) {
            list.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public final void onBackPressed() {
        // Calls the overridden finish directly instead of the base handler, so the ActivityHooks
        // call also runs on back.
        finish();
    }

    /**
     * Rebuilds the grid so the column count follows the new screen width, then scrolls to the top
     * when the list exists and has items.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshGrid();

        try {
            if (list == null || items.size() <= 0) {
                return;
            }
            list.scrollToPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m3pg);
        getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE).edit();
        uiHelper = new ViewUtils(this);
        new AlertDialog.Builder(this).create();
        new ArrayList<>();
        new Handler(Looper.getMainLooper());
        getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE).edit();
        getSharedPreferences(StringDecoder.decode(""), MODE_PRIVATE);
        PrefsEditor settings = new PrefsEditor((Activity) this);

        LinearLayout parentLayout = findViewById(R.id.m3pg_parent);

        list = findViewById(R.id.m3pg_list);
        progressBar = findViewById(R.id.m3pg_progress);
        searchView = findViewById(R.id.m3pg_search_view);
        backButton = findViewById(R.id.m3pg_back);
        LinearLayout adHolder = findViewById(R.id.m3pg_adview);
        // The ad container is handed to PrefsEditor to fill.
        settings.attachAdView(adHolder);
        titleView = findViewById(R.id.title_bar);

        uiHelper.applyTypeface(parentLayout);

        // Reaches the SearchView's inner text field by its AppCompat id to force black hint and
        // text, centred vertically.
        EditText AppCompatEditTextSearch = searchView.findViewById(R.id.search_src_text);
        AppCompatEditTextSearch.setHintTextColor(Color.BLACK);
        AppCompatEditTextSearch.setTextColor(Color.BLACK);
        AppCompatEditTextSearch.setGravity(Gravity.CENTER_VERTICAL);

        Intent i = getIntent();
        if (i.hasExtra(StringDecoder.decode(""))) {
            title = i.getStringExtra(StringDecoder.decode(""));
        }
        // The address comes from the intent's data URI, not from an extra.
        if (i.getData() != null) {
            url = i.getData().toString();
        }
        if (i.hasExtra(StringDecoder.decode(""))) {
            category = i.getStringExtra(StringDecoder.decode(""));
        }

        setTitle(title);
        titleView.setText(title);

        String[] urls = {url};
        HostCallback callback = new HostCallback(this, 2);
        progressBar.setVisibility(View.VISIBLE);
        // The URL travels as a one-element array, and the result is delivered through the
        // HostCallback.
        new UrlLoadTask(callback).execute(urls);

        searchView.setOnQueryTextListener(new SearchTask(this, 1));

        ViewUtils.setFocusStyle(backButton, DEFAULT_FLAG, DEFAULT_FLAG);
        backButton.setOnClickListener(new ViewClickHandler(this, 0));

        WindowSetup.apply(this);
        Handler mainHandler = this.mainHandler;
        HandlerTask task = new HandlerTask();
        // Wrapped in a HandlerTask and posted to the main handler, so it runs on the UI thread
        // after onCreate returns.
        task.bind(mainHandler, new ScreenRunnable(this, 2));
        mainHandler.post(task);
        CreateHooks.onCreated(this, "");
        HexEncoder.onCreated(this);
    }
}
