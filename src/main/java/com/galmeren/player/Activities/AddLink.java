/*
 * Screen for entering or editing one saved link: name, address, user agent, referrer, a choice
 * between two player checkboxes and a force-M3U flag. onCreate binds the views and reads a stored
 * JSON list of string maps through PrefsEditor into linkList. It then calls populateFields, which
 * fills the form from the entry whose index arrives in the launch intent, and only after that
 * calls setupListeners. The prefilled text is therefore in place before any watcher exists. The
 * public fields webPlayerSelected and forceM3uSelected keep the form state alongside the widgets,
 * and every handler is given this activity.
 */
package com.galmeren.player.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.galmeren.player.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.ActivityHooks;
import unnamed.ClickHandler;
import unnamed.CreateHooks;
import unnamed.FocusHandler;
import unnamed.HandlerTask;
import unnamed.HexEncoder;
import unnamed.PrefsEditor;
import unnamed.ScreenRunnable;
import unnamed.StringDecoder;
import unnamed.TextChangeHandler;
import unnamed.ViewUtils;

public class AddLink extends AppCompatActivity {
    /**
     * Passed as both colour arguments to ViewUtils.setFocusStyle for widgets that get no accent
     * colour.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Bound to the main looper, so tasks posted through it in onCreate run on the UI thread after
     * the current callback returns.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ImageView backButton;

    public Button saveButton;

    public TextInputEditText nameEdit;

    public TextInputEditText linkEdit;

    public TextInputEditText userAgentEdit;

    public TextInputEditText refEdit;

    public CheckBox webPlayerCheck;

    public CheckBox exoPlayerCheck;

    public LinearLayout parentLayout;

    public CheckBox forceM3uCheck;

    public PrefsEditor settings;

    /**
     * Raw list decoded from the stored JSON. populateFields indexes into it with the position from
     * the launch intent, so an index past its size throws inside that method's try.
     */
    public ArrayList linkList = new ArrayList<>();

    public Intent launchIntent;

    public ViewUtils uiHelper;

    /**
     * Mirrors which player checkbox populateFields ticked; it stays false when no entry is being
     * edited.
     */
    public boolean webPlayerSelected = false;

    /**
     * Mirrors forceM3uCheck as populateFields sets it, and stays false for a new entry.
     */
    public boolean forceM3uSelected = false;

    @Override
    public final void finish() {
        super.finish();
        // Called after super.finish(), so the hook runs once the activity is already marked
        // finishing.
        ActivityHooks.onFinish(this, StringDecoder.decode(""));
    }

    /**
     * Gives every passed field the same focus handler, then adds the link watcher, the three
     * checkbox handlers and the save handler. The same handler classes are reused with different
     * integer arguments.
     */
    public final void setupListeners(EditText[] texts) {
        for (EditText text : texts) {
            text.setOnFocusChangeListener(new FocusHandler(this, 0));
        }
        // Only linkEdit gets a text watcher, and it is attached after populateFields, so the
        // prefilled text does not fire it.
        linkEdit.addTextChangedListener(new TextChangeHandler(this, 1));
        forceM3uCheck.setOnClickListener(new ClickHandler(this, 1));
        exoPlayerCheck.setOnClickListener(new ClickHandler(this, 2));
        webPlayerCheck.setOnClickListener(new ClickHandler(this, 3));
        saveButton.setOnClickListener(new ClickHandler(this, 4));
    }

    /**
     * Edit mode only: when the intent has both expected extras and a non-negative index, the
     * matching map is copied into the widgets. Example: index 2 with a three-entry list loads the
     * third map. Index 5 makes linkList.get throw before any widget is touched, and the form stays
     * blank.
     */
    public final void populateFields() {
        // Reset first, so the box is unchecked whenever the edit branch is skipped.
        forceM3uCheck.setChecked(false);
        try {
            // The -1 default together with the > -1 test rejects a missing or negative index
            // before linkList.get is reached.
            if (launchIntent.hasExtra(StringDecoder.decode("")) && launchIntent.hasExtra(StringDecoder.decode("")) && launchIntent.getIntExtra(StringDecoder.decode(""), -1) > -1) {
                Map data = (Map) linkList.get(launchIntent.getIntExtra(StringDecoder.decode(""), -1));
                nameEdit.setText((CharSequence) data.get(StringDecoder.decode("")));
                linkEdit.setText((CharSequence) data.get(StringDecoder.decode("")));
                // The flag is on only when the key exists and its value matches ignoring case. A
                // present key with a null value makes requireNonNull throw, and the later fields
                // then stay unloaded.
                boolean forceM3u = data.containsKey(StringDecoder.decode("")) && Objects.requireNonNull((String) data.get(StringDecoder.decode(""))).equalsIgnoreCase(StringDecoder.decode(""));
                forceM3uSelected = forceM3u;
                forceM3uCheck.setChecked(forceM3u);
                userAgentEdit.setText((CharSequence) data.get(StringDecoder.decode("")));
                // The web player is chosen only on an exact match of the stored value. Any other
                // or missing value selects the other box, so exactly one of the two ends up
                // ticked.
                if (data.containsKey(StringDecoder.decode("")) && Objects.equals(data.get(StringDecoder.decode("")), StringDecoder.decode(""))) {
                    webPlayerCheck.setChecked(true);
                    exoPlayerCheck.setChecked(false);
                    webPlayerSelected = true;
                } else {
                    exoPlayerCheck.setChecked(true);
                    webPlayerCheck.setChecked(false);
                    webPlayerSelected = false;
                }
                // A missing referrer key gives an empty field rather than null text.
                refEdit.setText(data.containsKey(StringDecoder.decode("")) ? (CharSequence) data.get(StringDecoder.decode("")) : "");
            }
        } catch (Exception e) {
            // Failures are only logged, and the activity stays open with whatever fields were set
            // before the exception.
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_link);

        // Any exception during setup is shown as a long toast with its message, and the hooks
        // after the try still run.
        try {
            settings = new PrefsEditor(this);
            uiHelper = new ViewUtils(this);
            settings = new PrefsEditor(this);
            new ArrayList<>();
            new Handler(Looper.getMainLooper());
            getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE).edit();
            getSharedPreferences(StringDecoder.decode(""), MODE_PRIVATE);
            new AlertDialog.Builder(this).create();

            parentLayout = findViewById(R.id.addlinks_parent);
            TextView itemNameView = findViewById(R.id.addlinks_item_name);
            nameEdit = findViewById(R.id.addlinks_name);
            linkEdit = findViewById(R.id.addlinks_link);
            userAgentEdit = findViewById(R.id.addlinks_user_agent);
            refEdit = findViewById(R.id.addlinks_ref);
            saveButton = findViewById(R.id.addlinks_saver);
            backButton = findViewById(R.id.addlinks_back);
            exoPlayerCheck = findViewById(R.id.check_exo_player);
            webPlayerCheck = findViewById(R.id.check_web_player);
            forceM3uCheck = findViewById(R.id.force_m3u);

            uiHelper.applyTypeface(parentLayout);
            launchIntent = getIntent();
            // A null result from Gson, which is what it returns for empty JSON text, is replaced
            // with an empty list on the next line.
            List<Map<String, String>> list = new Gson().fromJson(settings.getString(StringDecoder.decode(""), StringDecoder.decode("")), new MapListTypeToken().getType());
            linkList = (ArrayList) (list == null ? new ArrayList<>() : list);

            // Must follow the linkList assignment, because it indexes into that list.
            populateFields();
            setupListeners(new EditText[]{nameEdit, linkEdit, userAgentEdit, refEdit});

            // The save button gets rounded corners of 10 in the accent colour, and the same accent
            // for both focus-style colours.
            ViewUtils.setRoundedBackground(saveButton, 10, ViewUtils.getAccentColor(getResources()));
            ViewUtils.setFocusStyle(saveButton, ViewUtils.getAccentColor(getResources()), ViewUtils.getAccentColor(getResources()));
            ViewUtils.setFocusStyle(backButton, DEFAULT_FLAG, DEFAULT_FLAG);
            ViewUtils.setFocusStyle(exoPlayerCheck, DEFAULT_FLAG, DEFAULT_FLAG);
            ViewUtils.setFocusStyle(webPlayerCheck, DEFAULT_FLAG, DEFAULT_FLAG);
            ViewUtils.setFocusStyle(forceM3uCheck, DEFAULT_FLAG, DEFAULT_FLAG);
            backButton.setOnClickListener(new ClickHandler(this, 0));
            Handler mainHandler = this.mainHandler;
            // The ScreenRunnable is wrapped in a HandlerTask bound to the main handler and posted,
            // so it runs on the UI thread after onCreate finishes.
            HandlerTask task = new HandlerTask();
            task.bind(mainHandler, new ScreenRunnable(this, 1));
            mainHandler.post(task);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }

        CreateHooks.onCreated(this, "");
        HexEncoder.onCreated(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
