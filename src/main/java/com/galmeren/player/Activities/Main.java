/*
 * Home screen listing saved links in a one-column grid. onCreate only inflates the layout, creates
 * PrefsEditor and posts MainRunnable(this, 0) to the main looper. Each onResume calls reloadLists,
 * which parses one stored JSON string twice, into linkList and categoryList, and attaches or
 * refreshes the LinkAdapter. bindItemView is the static binder that fills a LinkViewHolder from
 * one map and installs its click and long-click listeners. onBackPressed uses exitPending and a
 * delayed MainRunnable for a press-twice-to-exit flow.
 */
package com.galmeren.player.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmeren.player.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActivityHooks;
import unnamed.ItemClickListener;
import unnamed.ItemLongClickListener;
import unnamed.LinkAdapter;
import unnamed.LinkViewHolder;
import unnamed.MainRunnable;
import unnamed.PrefsEditor;
import unnamed.SideAdapter;
import unnamed.StringDecoder;
import unnamed.ViewUtils;

public class Main extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Main-looper handler used for the start-up runnable and the delayed back-press runnable.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SearchView searchView;

    public ImageView menuButton;

    public DrawerLayout drawerLayout;

    public LinearLayout headerLayout;

    public LinearLayout sectionLayout;

    public LinearLayout footerLayout;

    public LinearLayout menuLayout;

    public LinearLayout adLayout;

    public LinearLayout searchLayout;

    public LinearLayout bannerLayout;

    public LinearLayout contentLayout;

    public LinearLayout navLayout;

    public RecyclerView listView;

    public CardView adCard;

    public PrefsEditor settings;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Parsed from the stored JSON by reloadLists, and reset to an empty list if reloading throws.
     */
    public ArrayList linkList = new ArrayList<Map<String, String>>();

    public SideAdapter sideAdapter;

    /**
     * A second parse of the same JSON string: separate maps with the same contents as linkList.
     */
    public ArrayList categoryList = new ArrayList<Map<String, Object>>();

    /**
     * Starts true, so the first onResume attaches the adapter. reloadLists clears it after a
     * successful run, so later resumes only refresh the data and notify.
     */
    public boolean reloadOnResume = true;

    /**
     * Set by the first back press; a second press while it is still true closes the task's
     * activities.
     */
    public boolean exitPending = false;

    public PrefsEditor secondarySettings;

    /**
     * Created on the first reload and then reused; it is given this activity.
     */
    public LinkAdapter gridAdapter;

    public ViewUtils uiHelper;

    @Override
    public final void finish() {
        super.finish();
        ActivityHooks.onFinish(this, StringDecoder.decode(""));
    }

    /**
     * Builds an intent with a decoded action and the parsed URI. Any failure, including no
     * activity being able to handle it, is silently ignored.
     */
    public final void openUrl(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(""));
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    public final void notifyListChanged() {
        if (listView.getAdapter() != null) {
            listView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * forceAdapter decides whether gridAdapter is attached. Either way the layout manager becomes
     * a one-column grid and the adapter is notified. Example: the first resume passes true and
     * attaches the adapter, while a later resume passes false and only notifies.
     */
    public final void reloadLists(boolean forceAdapter) {
        try {
            String json = settings.getString(StringDecoder.decode(""), StringDecoder.decode(""));
            List<Map<String, Object>> objs = new Gson().fromJson(json, new ObjectMapListToken().getType());
            linkList = (ArrayList) (objs == null ? new ArrayList<>() : objs);

            List<Map<String, Object>> list = new Gson().fromJson(json, new ObjectMapListAltToken().getType());
            categoryList = (ArrayList) (list == null ? new ArrayList<>() : list);

            if (gridAdapter == null) {
                gridAdapter = new LinkAdapter(this);
            }

            GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
            listView.setLayoutManager(layoutManager);

            if (forceAdapter) {
                listView.setAdapter(gridAdapter);
            }

            // Cleared only after the steps above succeed. If any of them throws, the flag stays
            // set and the next resume tries to attach the adapter again.
            reloadOnResume = false;
            notifyListChanged();
        } catch (Exception e) {
            linkList = new ArrayList<>();
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // Scheduled 2000 ms later on every press, including the one that exits.
        mainHandler.postDelayed(new MainRunnable(this, 1), 2000);
        // A second press while the flag is set finishes this activity and all below it in the
        // task.
        if (exitPending) {
            finishAffinity();
            return;
        }
        exitPending = true;
        uiHelper.showMessage(getString(R.string.press_again_to_exit));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        settings = new PrefsEditor(this);
        // The rest of the set-up is done by MainRunnable, which runs on the main thread after this
        // callback returns.
        mainHandler.post(new MainRunnable(this, 0));
    }

    @Override
    public final void onResume() {
        // Reloads before the base onResume; the argument is true on the first resume.
        reloadLists(reloadOnResume);
        super.onResume();
    }

    /**
     * Builds a one-element JSON array holding one object: name, then url, then a decoded constant,
     * then the category id. If a put fails, the array is returned empty.
     */
    public static JSONArray buildEntryArray(String url, String name, String categoryId) {
        JSONArray array = new JSONArray();
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(""), name);
            obj.put(StringDecoder.decode(""), url);
            obj.put(StringDecoder.decode(""), StringDecoder.decode(""));
            obj.put(StringDecoder.decode(""), categoryId);
            array.put(obj);
        } catch (Exception ignored) {
        }
        return array;
    }

    /**
     * Static binder called with the activity, one item map, its holder and its position. All texts
     * are cleared first, so a recycled holder never keeps text from an earlier item whose map
     * lacks a key.
     */
    public static void bindItemView(Main main, HashMap itemMap, LinkViewHolder holder, int position) {
        TextView titleView;
        ImageView iconView;
        TextView subtitleView;
        TextView descView;
        View root;

        try {
            titleView = holder.titleView;
            iconView = holder.iconView;
            descView = holder.descriptionView;
            root = holder.rootView;
            subtitleView = holder.subtitleView;

            titleView.setText("");
            subtitleView.setText("");
            descView.setText("");

            // Each text is set only when its key is present. A present key mapped to null makes
            // requireNonNull throw, which stops binding and shows the message.
            if (itemMap.containsKey(StringDecoder.decode(""))) {
                String name = Objects.requireNonNull(itemMap.get(StringDecoder.decode(""))).toString();
                titleView.setText(name);
            }

            if (itemMap.containsKey(StringDecoder.decode(""))) {
                String desc = Objects.requireNonNull(itemMap.get(StringDecoder.decode(""))).toString();
                descView.setText(desc);
            }

            // The subtitle is shown only for a non-empty value. An empty string or a missing key
            // sets it to GONE, so it takes no space.
            if (itemMap.containsKey(StringDecoder.decode(""))
                    && !Objects.requireNonNull(itemMap.get(StringDecoder.decode(""))).toString().equals("")) {
                subtitleView.setText(Objects.requireNonNull(itemMap.get(StringDecoder.decode(""))).toString());
                subtitleView.setVisibility(View.VISIBLE);
            } else {
                subtitleView.setVisibility(View.GONE);
            }

            // The icon is hidden for every item.
            iconView.setVisibility(View.GONE);

            iconView.setClipToOutline(true);
            titleView.setClipToOutline(true);

            titleView.setTextColor(Color.BLACK);
            subtitleView.setTextColor(Color.WHITE);

            // A white card with corners of 20 and a black subtitle pill with corners of 10
            // contrast with the black title text and white subtitle text set above.
            ViewUtils.setRoundedBackground(root, 20, Color.WHITE);
            ViewUtils.setRoundedBackground(subtitleView, 10, Color.BLACK);
            ViewUtils.setFocusStyle(root, Color.WHITE, Color.WHITE);

            // The click listener gets the map itself, and the long-click listener gets the holder
            // and position, so both act on this particular item.
            root.setOnClickListener(new ItemClickListener(main, 0, itemMap));
            root.setOnLongClickListener(new ItemLongClickListener(main, holder, position));
        } catch (Exception e) {
            // Any error is shown as a message instead of ending the binding with an exception.
            main.uiHelper.showMessage(e.getMessage());
        }
    }
}
