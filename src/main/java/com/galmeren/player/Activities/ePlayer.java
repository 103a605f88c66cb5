/*
 * Plays a video chosen from the launching intent, either one URL from the intent data or a list of
 * server entries parsed from an extra. Each server entry is a map from which selectServer or
 * populateServers copies the URL, request headers, DRM licence and DRM type into fields. loadMedia
 * then routes playback to the web view, to a background resolver or dispatch task, or straight to
 * preparePlayer, which builds a PlayerEngine from those fields. The lifecycle callbacks save the
 * playback state through savePlayerState and release or rebuild the player, except while
 * overlayRequested is set. A player can also be taken over from the FloatingPlayerState singleton,
 * which shares the server list, load control and track parameters.
 */
package com.galmeren.player.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.WebPlayerCallback;
import unnamed.WebPlayerTask;
import unnamed.PlayerLoadControl;
import unnamed.AdBlocker;
import unnamed.ViewUtils;
import unnamed.StringDecoder;
import unnamed.StartupHelper;
import unnamed.AdResultTask;
import unnamed.UnityLoadListener;
import unnamed.HexEncoder;
import unnamed.ActivityHooks;
import unnamed.PlayerBase;
import unnamed.UnityLoader;
import unnamed.MeterBuilder;
import unnamed.BandwidthEstimator;
import unnamed.FixedSupplier;
import unnamed.MediaSourceProvider;
import unnamed.HeaderUtils;
import unnamed.PlayerBuilder;
import unnamed.ResolveTask;
import unnamed.CutoutHelper;
import unnamed.ControlClickListener;
import unnamed.StreamResolver;
import unnamed.MediaEntryBuilder;
import unnamed.DataSourceProvider;
import unnamed.ClipBuilder;
import unnamed.ClipConfig;
import unnamed.TrackSelectorImpl;
import unnamed.ServerClickListener;
import unnamed.DrmBuilder;
import unnamed.FrozenList;
import unnamed.DrmConfig;
import unnamed.InterstitialLoadCallback;
import unnamed.InterstitialLoader;
import unnamed.LiveSettings;
import unnamed.PlayerTask;
import unnamed.HandlerTask;
import unnamed.PlayerCallback;
import unnamed.PlaybackSource;
import unnamed.DrmProvider;
import unnamed.RequestInfo;
import unnamed.ControlsVisibilityHandler;
import unnamed.PlayerEngine;
import unnamed.MediaEntry;
import unnamed.PlayerEventListener;
import unnamed.ScreenTracker;
import unnamed.DispatchTask;
import unnamed.MetadataInfo;
import unnamed.ConfigManager;
import unnamed.SessionHelper;
import unnamed.MimeTypeResolver;
import unnamed.Checks;
import unnamed.PrefCipher;
import unnamed.TrackDialogHelper;
import unnamed.PlatformInfo;
import unnamed.HttpSourceFactory;
import unnamed.HeaderStore;
import unnamed.ServerComparator;
import unnamed.ServerFocusListener;
import unnamed.PlaybackAnalytics;
import unnamed.PrefsEditor;
import unnamed.FloatingPlayerState;
import unnamed.PlayerStateHolder;
import unnamed.ServerTouchListener;

public class ePlayer extends AppCompatActivity {

    /**
     * Bundle keys written in onSaveInstanceState; KEY_START_POSITION is also handed to
     * ServerComparator when loadIntentData sorts the server list.
     */
    public static final String KEY_TRACK_PARAMS = StringDecoder.decode("");
    public static final String KEY_START_WINDOW = StringDecoder.decode("");
    public static final String KEY_START_POSITION = StringDecoder.decode("");
    public static final String KEY_AUTO_PLAY = StringDecoder.decode("");
    /**
     * These three are static, so their values outlive any one instance of the activity;
     * selectServer, populateServers and loadIntentData write them, preparePlayer reads them, and
     * onBackPressed resets videoUrl and headerArray.
     */
    public static String[] headerArray = new String[0];
    public static String userAgent = "";
    public static String videoUrl = "";

    public ConfigManager configManager;
    public SessionHelper sessionHelper;
    public ListView serverList;
    public PopupWindow popupWindow;
    public PrefsEditor prefs;

    public ViewUtils viewUtils;

    public LinearLayout topBar;
    public LinearLayout serverContainer;
    public ProgressBar progressBar;
    public ImageButton ratioButton;
    public ImageButton settingsButton;
    public ImageButton castButton;
    public ImageButton altCastButton;
    public ImageButton fullscreenButton;
    public ImageButton backButton;
    public ImageButton pipButton;
    public ImageButton speedButton;
    public ImageButton volumeButton;
    public ImageButton playButton;
    public ImageButton pauseButton;
    public ImageButton rewindButton;
    public ImageButton forwardButton;
    public PlayerView playerView;
    public WebView webPlayer;
    public LinearLayout adLoader;
    public Player player;

    public PlayerLoadControl loadControl;
    public TrackSelectionParameters trackParams;
    public PlayerStateHolder stateHolder;
    public TextView[] serverButtons = new TextView[0];
    public String drmLicense = "";
    public String drmType = "";
    /**
     * Playback position in milliseconds, captured in onPause as an int and used by preparePlayer
     * to seek once a new player exists.
     */
    public int resumePosition = 0;
    /**
     * Position of the selected entry in servers; it matches the Integer tag that populateServers
     * puts on each server button.
     */
    public int serverIndex = 0;

    /**
     * -1 means no server index is pending; preparePlayer fills it from the floating player, and
     * selectServer uses it once and then resets it.
     */
    public int pendingServerIndex = -1;
    /**
     * Passed to Player.setVolume; any value below 1 also switches the volume button to its muted
     * icon.
     */
    public int volume = 1;
    /**
     * -1 means preparePlayer does not seek to a saved window; -9223372036854775807L, set in
     * onCreate and onNewIntent, is ExoPlayer's C.TIME_UNSET.
     */
    public int startWindow = 0;
    public long startPosition = 0L;
    public boolean startAutoPlay = false;
    /**
     * When true, preparePlayer sets the media item's MIME type from MimeTypeResolver instead of
     * leaving the extractors to detect it.
     */
    public boolean detectMimeType = false;
    public boolean extraFlag = false;
    /**
     * Set once the overlay permission screen has been launched; onPause and onStop then keep the
     * player running, and onResume and preparePlayer clear it again.
     */
    public boolean overlayRequested = false;
    /**
     * onResume loads an ad only while showAds is true and adShown is false; onCreate and
     * onNewIntent set both back to those values.
     */
    public boolean adShown = false;
    public Map requestHeaders = new HashMap<>();
    public List servers = new ArrayList<>();

    /**
     * Bound to the main looper, so the tasks posted or delayed on it run on the UI thread.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    public boolean showAds = true;

    /**
     * Calls ActivityHooks.onFinish after the platform has marked the activity as finishing, which
     * covers onBackPressed as well as every other caller of finish.
     */
    @Override
    public final void finish() {
        super.finish();
        ActivityHooks.onFinish(this, StringDecoder.decode(""));
    }


    public final void selectServer(TextView selectedServerButton) {
        // 0 is View.VISIBLE; the spinner stays up until the chosen source is loading.
        progressBar.setVisibility(0);
        // The current player is released before the new server's fields are copied, so it is never
        // left playing a stale URL or header set.
        releasePlayer();

        // Reset every server button to the unselected style
        TextView[] buttons = this.serverButtons;
        if (buttons != null) {
            for (TextView it : buttons) {
                if (it != null) {
                    // Puts every button back to the unselected style; the selected one gets a
                    // different style below.
                    ViewUtils.setRoundedBorderBackground(it, 360, 3, -1, -710235478);
                    it.setTextColor(-16777216);
                    // Every button requests focus in turn, but selectedServerButton requests it
                    // again below, so it is the one that ends up focused.
                    it.requestFocus();
                }
            }
        }

        // A server index handed over from the floating player takes precedence
        if (this.pendingServerIndex > -1) {
            // populateServers tags the buttons with their positions 0 to n-1, so at most one
            // matches; if none does, the button passed in stays selected.
            TextView[] candidates = this.serverButtons;
            if (candidates != null) {
                for (TextView candidate : candidates) {
                    if (candidate != null && candidate.getTag() != null
                            && ((Integer) candidate.getTag()).intValue() == this.pendingServerIndex) {
                        selectedServerButton = candidate;
                    }
                }
            }
            // Cleared at once so that later clicks select the tapped button rather than the
            // handed-over index again.
            this.pendingServerIndex = -1;
        }
        ViewUtils.setRoundedBorderBackground(selectedServerButton, 360, 3, -4023247, -4023247);
        selectedServerButton.requestFocus();
        // The tag is the list position, so tapping the third button gives index 2 and reads
        // servers.get(2) for every field below.
        int index = this.serverIndex = (Integer) selectedServerButton.getTag();
        // Cleared first so a user agent from the previous server does not carry over when this
        // server's headers have none.
        userAgent = "";

        Map server = (Map) this.servers.get(index);
        videoUrl = ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", server);

        Map hash = (Map) this.servers.get(this.serverIndex);
        // requestHeaders is assigned inside the call, so the map and the static headerArray are
        // built from the same parsed header text.
        headerArray = HeaderUtils.toArray(this.requestHeaders = HeaderUtils.parse(
                ViewUtils.getStringOrDefault(StringDecoder.decode(""), StringDecoder.decode(""), hash)));

        Map licenseServer = (Map) this.servers.get(this.serverIndex);
        drmLicense = ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", licenseServer);

        Map typeServer = (Map) this.servers.get(this.serverIndex);
        drmType = ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", typeServer);
        // The user-agent entry moves out of the header map into userAgent, where preparePlayer
        // hands it to HttpSourceFactory.userAgent instead of sending it as an ordinary header.
        if (this.requestHeaders.containsKey(StringDecoder.decode(""))) {
            userAgent = (String) this.requestHeaders.get(StringDecoder.decode(""));
            this.requestHeaders.remove(StringDecoder.decode(""));
        }
        // Called with all server fields set, because loadMedia and preparePlayer read them rather
        // than taking arguments.
        loadMedia();
    }

    /**
     * Enters immersive fullscreen: bars hidden, content laid out behind them, and on API 28 and
     * above CutoutHelper adjusts the window attributes for display cutouts first.
     */
    public final void hideSystemUi() {
        // CutoutHelper is only reached on API 28 and above.
        if (Build.VERSION.SDK_INT >= 28) {
            CutoutHelper.apply(getWindow().getAttributes());
        }

        // Ensure the system UI is hidden
        getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE
        );
    }

    /**
     * Keeps the same stable fullscreen layout as hideSystemUi but drops the flags that hide the
     * status and navigation bars, so the bars show over the video.
     */
    public final void showSystemUi() {
        if (Build.VERSION.SDK_INT >= 28) {
            CutoutHelper.apply(getWindow().getAttributes());
        }

        this.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Returns true below API 23, where no runtime overlay permission exists, or when it is already
     * granted; otherwise opens the settings screen for this package and returns false whether that
     * launch succeeds or throws.
     */
    public final boolean checkOverlayPermission() {
        if (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(this)) {
            return true;
        }
        try {
            startActivity(new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("") + getPackageName())));
            // Marks that the activity is about to leave for the settings screen, so onPause and
            // onStop keep the player instead of releasing it.
            overlayRequested = true;
            return false;
        } catch (Exception e) {
        }
        return false;
    }

    public final void loadIntentData() {
        // With the extra, the server list is parsed from it; without it, the intent's data URI
        // becomes the only video URL and servers keeps its current contents.
        if (this.getIntent().hasExtra(StringDecoder.decode(""))) {
            String extra = this.getIntent().getStringExtra(StringDecoder.decode(""));
            this.servers = ViewUtils.toList(ViewUtils.safeToString(extra));
            List<Map<String, String>> mutableList = this.servers;
            // The list is sorted in place, so positions, button tags and serverIndex all refer to
            // the sorted order.
            Collections.sort(mutableList, new ServerComparator(KEY_START_POSITION));
        }
        else {
            videoUrl = "";
            if (this.getIntent().getData() != null) {
                videoUrl = this.getIntent().getData().toString();
            }
            videoUrl = ViewUtils.safeToString(videoUrl);
        }
        // The current serverIndex is reused, so after a pause or restart the same server is
        // selected again.
        this.populateServers(this.serverIndex);
    }

    /**
     * Clears the static and instance playback state before finishing, so the next start of the
     * activity does not reuse the old URL, headers or server list.
     */
    @Override
    public final void onBackPressed() {
        videoUrl = "";
        this.servers.clear();
        this.serverIndex = 0;
        this.requestHeaders.clear();
        headerArray = new String[0];
        Player current = this.player;
        if (current != null) {
            current.setPlayWhenReady(false);
            this.player.prepare();
            // Stop playback and drop the pending cues
            PlayerEngine engine = (PlayerEngine) this.player;
            // Same stop sequence as onStop: audio focus is updated with the current
            // play-when-ready flag, the engine stops, and the cue group is emptied so no subtitle
            // lingers on screen.
            engine.verifyThread();
            engine.verifyThread();
            boolean playWhenReady = engine.getPlayWhenReady();
            engine.audioFocus.update(1, playWhenReady);
            engine.stopInternal(null);
            engine.currentCues = CueGroup.EMPTY_TIME_ZERO;
            this.releasePlayer();
        }
        // Set to null even when no player existed, so no callback can reach an old player after
        // finish.
        this.player = null;
        this.finish();
    }

    /**
     * Finds the views, sets the start state to no saved window and unset position, wires the
     * buttons and starts a PlayerTask in mode 0 on a new thread; any exception in that block is
     * dropped, and the code after it still runs.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.galmeren.player.R.layout.player_view);
        try {
            this.viewUtils = new ViewUtils(this);
            this.configManager = new ConfigManager(this);
            this.sessionHelper = new SessionHelper(this);
            this.prefs = new PrefsEditor(this);
            this.showAds = true;
            this.adShown = false;
            this.playerView = this.findViewById(com.galmeren.player.R.id.player_view);
            this.webPlayer = this.findViewById(com.galmeren.player.R.id.web_player);
            this.progressBar = this.findViewById(com.galmeren.player.R.id.progress_bar);
            this.topBar = this.findViewById(com.galmeren.player.R.id.playerview_top_bar);
            this.serverContainer = this.findViewById(com.galmeren.player.R.id.player_servers);
            this.backButton = this.findViewById(com.galmeren.player.R.id.player_back);
            this.adLoader = this.findViewById(com.galmeren.player.R.id.ad_loader);
            // The control buttons are looked up inside the PlayerView's bottom bar, not the
            // activity layout, because they belong to the player's controller layout.
            LinearLayout view = this.playerView.findViewById(com.galmeren.player.R.id.exo_bottom_bar);
            this.settingsButton = view.findViewById(com.galmeren.player.R.id.exo_settings);
            this.fullscreenButton = view.findViewById(com.galmeren.player.R.id.exo_fullscreen);
            this.ratioButton = view.findViewById(com.galmeren.player.R.id.exo_ratio);
            this.castButton = view.findViewById(com.galmeren.player.R.id.exo_cast);
            this.pipButton = view.findViewById(com.galmeren.player.R.id.exo_pip);
            this.playButton = view.findViewById(com.galmeren.player.R.id.exo_play);
            this.pauseButton = view.findViewById(com.galmeren.player.R.id.exo_pause);
            this.rewindButton = view.findViewById(com.galmeren.player.R.id.exo_rew);
            this.forwardButton = view.findViewById(com.galmeren.player.R.id.exo_ffwd);
            this.speedButton = view.findViewById(com.galmeren.player.R.id.exo_speed);
            this.volumeButton = view.findViewById(com.galmeren.player.R.id.exo_volume);
            this.altCastButton = view.findViewById(com.galmeren.player.R.id.exo_cast_1);
            TrackSelectionParameters.Builder paramsBuilder = new TrackSelectionParameters.Builder(this);
            this.trackParams = paramsBuilder.build();
            // Same start state that onNewIntent sets: auto play on, no window to seek to, position
            // unset.
            this.startAutoPlay = true;
            this.startWindow = -1;
            this.startPosition = -9223372036854775807L;
            this.setupButtons();
            StartupHelper.init(this);
            new Thread(new PlayerTask(this, 0)).start();
        }
        catch (Exception ignored) {}
        // The HandlerTask is posted rather than run, so the PlayerCallback work happens on the
        // main looper after onCreate returns.
        Handler handler = this.uiHandler;
        HandlerTask callbackRunnable = new HandlerTask();
        callbackRunnable.bind(handler, new PlayerCallback(this));
        handler.post(callbackRunnable);
        ConfigManager manager = this.configManager;
        // Three stored strings and one boolean go to configManager.apply; the boolean is read
        // straight from the underlying SharedPreferences under a key built by buildKey, with true
        // as the default.
        String first = this.prefs.getString(StringDecoder.decode(""), "");
        String second = this.prefs.getString(StringDecoder.decode(""), "");
        String third = this.prefs.getString(StringDecoder.decode(""), "");
        PrefsEditor prefsEditor = this.prefs;
        String flagKey = StringDecoder.decode("");
        manager.apply(first, second, third,
                ((SharedPreferences) prefsEditor.prefs).getBoolean(prefsEditor.buildKey(flagKey), true));
        ScreenTracker.track(this, "");
        HexEncoder.init(this);
    }

    /**
     * Reuses the running activity for new content: the old player is released, start state and ad
     * flags are reset, and the intent is replaced before loadIntentData runs so getIntent returns
     * the new extras.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        releasePlayer();
        this.startAutoPlay = true;
        this.startWindow = -1;
        this.startPosition = -9223372036854775807L;
        this.showAds = true;
        this.adShown = false;
        this.setIntent(intent);
        // Cleared before loading, because loadIntentData leaves the list as it is when the new
        // intent has no server extra.
        this.servers.clear();
        this.loadIntentData();
    }

    /**
     * Captures the position before any release, because releasePlayer sets player to null and the
     * position could not be read afterwards.
     */
    @Override
    public final void onPause() {
        Player current = this.player;
        resumePosition = current != null ? (int) current.getCurrentPosition() : 0;
        // While the overlay permission screen is open the player is kept, so playback is not torn
        // down for that trip to settings.
        if (this.player != null && !overlayRequested) {
            this.savePlayerState();
            this.player.setPlayWhenReady(false);
            this.releasePlayer();
        }
        // On API 23 and below playback starts in onResume and stops in onPause; above that it is
        // tied to onStart and onStop, because from API 24 a paused activity can still be visible
        // in multi-window mode.
        if (PlatformInfo.SDK_INT <= 23 && !overlayRequested) {
            PlayerView view = this.playerView;
            if (view != null) {
                View surface = view.getVideoSurfaceView();
                // A GLSurfaceView must be told about pause and resume so it can drop and recreate
                // its GL context.
                if (surface instanceof GLSurfaceView) {
                    ((GLSurfaceView) surface).onPause();
                }
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Coming back from settings ends the overlay request, so later pauses release the player
        // normally again.
        overlayRequested = false;
        if (showAds && !adShown) {
            // Mode 0 is Context.MODE_PRIVATE; the file name is the app_name string resource.
            SharedPreferences sharedPreferences = getSharedPreferences(getString(com.galmeren.player.R.string.app_name), 0);
            InterstitialLoader interstitialLoader = new InterstitialLoader(this);
            UnityLoader unityLoader = new UnityLoader(this);
            // 8 is View.GONE, so the ad loading view stays hidden while the ad request runs.
            adLoader.setVisibility(8);
            PlayerCallback callback = new PlayerCallback(this);
            String typeKey = StringDecoder.decode("");
            String typeDefault = StringDecoder.decode("");
            // Both the key and its default value go through PrefCipher, so the lookup matches
            // entries stored in that encoded form.
            PrefCipher keyCipher = PrefCipher.getInstance(this);
            keyCipher.value = typeKey;
            String encodedKey = keyCipher.encode();
            PrefCipher defaultCipher = PrefCipher.getInstance(this);
            defaultCipher.value = typeDefault;
            String adType = sharedPreferences.getString(encodedKey, defaultCipher.encode());
            try {
                // If decoding throws, adType keeps the raw stored text.
                PrefCipher valueCipher = PrefCipher.getInstance(this);
                valueCipher.value = adType;
                adType = valueCipher.toString();
            } catch (Exception e) {}
            int network = 0;
            try {
                // A value that does not parse leaves network at 0, so the AdMob path is the
                // default; a parsed value other than 0 or 1 loads no ad.
                network = Integer.parseInt(adType);
            } catch (Exception e) {}
            // 0 loads an AdMob interstitial, 1 a Unity ad
            if (network == 0) {
                // With an empty ad unit id no request is made; AdResultTask with code 2 is posted
                // instead, so the callback still gets a result.
                String adUnitId = interstitialLoader.adUnitId;
                if (!adUnitId.isEmpty()) {
                    AdRequest request = new AdRequest.Builder().build();
                    MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
                    InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(interstitialLoader, callback);
                    InterstitialAd.load(interstitialLoader.context, adUnitId, request, loadCallback);
                } else {
                    InterstitialLoader.HANDLER.post(new AdResultTask(callback, 2));
                }
            } else if (network == 1) {
                // Availability is judged by gameId, while the load itself uses placementId; an
                // empty gameId posts AdResultTask with code 0 instead.
                if (!unityLoader.gameId.isEmpty()) {
                    UnityLoadListener loadListener = new UnityLoadListener(unityLoader, callback);
                    UnityAds.load(unityLoader.placementId, loadListener);
                } else {
                    unityLoader.handler.post(new AdResultTask(callback, 0));
                }
            }
        }
        // On API 23 and below the media is loaded here on every resume; on newer versions only
        // when no player exists, as onStart normally handles it.
        if (PlatformInfo.SDK_INT <= 23 || this.player == null) {
            this.loadIntentData();
            PlayerView view = this.playerView;
            if (view != null) {
                View surface = view.getVideoSurfaceView();
                if (surface instanceof GLSurfaceView) {
                    ((GLSurfaceView) surface).onResume();
                }
            }
            this.hideSystemUi();
        }
        super.onResume();
    }

    /**
     * Saves the track parameters and the start window, position and auto-play flag under the KEY_
     * constants.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Player current = this.player;
        if (current != null) {
            // Reads the live player's parameters so user track choices are saved, not the ones
            // from when the player was built.
            this.trackParams = current.getTrackSelectionParameters();
        }
        this.savePlayerState();
        Bundle paramsBundle = this.trackParams.toBundle();
        bundle.putBundle(KEY_TRACK_PARAMS, paramsBundle);
        bundle.putBoolean(KEY_AUTO_PLAY, this.startAutoPlay);
        bundle.putInt(KEY_START_WINDOW, this.startWindow);
        bundle.putLong(KEY_START_POSITION, this.startPosition);
    }

    /**
     * Loading is placed here only above API 23; on older versions onResume does it.
     */
    @Override
    public final void onStart() {
        if (PlatformInfo.SDK_INT > 23) {
            this.loadIntentData();
            PlayerView view = this.playerView;
            if (view != null) {
                View surface = view.getVideoSurfaceView();
                if (surface instanceof GLSurfaceView) {
                    ((GLSurfaceView) surface).onResume();
                }
            }
            this.hideSystemUi();
        }
        super.onStart();
    }

    /**
     * Stops and releases the player only above this callback's overlay check, so a trip to the
     * overlay permission screen leaves playback running.
     */
    @Override
    public final void onStop() {
        if (this.player != null && !overlayRequested) {
            this.savePlayerState();
            this.player.setPlayWhenReady(false);
            // Stop playback and drop the pending cues
            PlayerEngine engine = (PlayerEngine) this.player;
            engine.verifyThread();
            engine.verifyThread();
            boolean playWhenReady = engine.getPlayWhenReady();
            engine.audioFocus.update(1, playWhenReady);
            engine.stopInternal(null);
            engine.currentCues = CueGroup.EMPTY_TIME_ZERO;
            this.releasePlayer();
        }
        super.onStop();
    }

    /**
     * Applies focus styling to all thirteen control buttons; play, pause, rewind and forward keep
     * the controller's own handling, and the others get a ControlClickListener in mode 1.
     */
    public final void setupButtons() {
        ImageButton[] buttons = new ImageButton[]{this.playButton, this.pauseButton, this.settingsButton, this.ratioButton, this.fullscreenButton, this.castButton, this.backButton, this.pipButton, this.rewindButton, this.forwardButton, this.speedButton, this.volumeButton, this.altCastButton};
        for (ImageButton b : buttons) {
            ViewUtils.setFocusStyle(b, 0, 0);
            if (b != this.playButton && b != this.pauseButton && b != this.rewindButton && b != this.forwardButton) {
                b.setOnClickListener(new ControlClickListener(this, 1));
            }
        }
        // ControlsVisibilityHandler is called whenever the PlayerView controller is shown or
        // hidden.
        this.playerView.setControllerVisibilityListener(new ControlsVisibilityHandler(this));
    }

    /**
     * Either adopts the floating window's player or builds a new PlayerEngine from the current
     * URL, headers, DRM fields and track parameters, then attaches listeners and the view and
     * starts preparing; any exception ends the method without further effect.
     */
    public final void preparePlayer() {
        try {
            overlayRequested = false;
            this.playerView.setEnabled(true);
            this.playerView.setVisibility(0);
            PlayerView view = this.playerView;
            view.showController();
            // Remove the floating window if it is still attached
            WindowManager windowManager = FloatingPlayerState.getInstance().windowManager;
            // The floating view is removed, and both singleton fields are cleared so nothing later
            // tries to remove it a second time.
            if (windowManager != null && FloatingPlayerState.getInstance().floatingView != null) {
                FloatingPlayerState.getInstance().windowManager.removeView(FloatingPlayerState.getInstance().floatingView);
                FloatingPlayerState.getInstance().windowManager = null;
                FloatingPlayerState.getInstance().floatingView = null;
            }
            // The handover needs the intent flag to be true and a player still held by the
            // singleton; otherwise a new player is built.
            if (this.getIntent().hasExtra(StringDecoder.decode(""))
                    && this.getIntent().getBooleanExtra(StringDecoder.decode(""), false)
                    && FloatingPlayerState.getInstance().player != null) {
                // Take over the player from the floating window
                headerArray = FloatingPlayerState.getInstance().headerArray;
                // The singleton's fields are copied and then cleared, so the floating state no
                // longer holds this player and pendingServerIndex tells selectServer which server
                // it was playing.
                userAgent = "";
                this.loadControl = FloatingPlayerState.getInstance().loadControl;
                this.trackParams = FloatingPlayerState.getInstance().trackParams;
                this.servers = FloatingPlayerState.getInstance().servers;
                pendingServerIndex = FloatingPlayerState.getInstance().serverIndex;
                this.player = FloatingPlayerState.getInstance().player;
                FloatingPlayerState state = FloatingPlayerState.getInstance();
                state.player = null;
                state.trackParams = null;
                state.loadControl = null;
                state.floatingView = null;
                state.windowManager = null;
                // Returns here, so the listener and view setup below does not run for the adopted
                // player; populateServers goes on to select a server, which in the multi-server
                // path releases this player through selectServer.
                this.populateServers(this.serverIndex);
                return;
            } else {
                this.loadControl = new PlayerLoadControl(this);
                // Order of choice: the userAgent from the server headers, else a header entry
                // under the decoded key, else ViewUtils.defaultUserAgent.
                String useragent = userAgent;
                if (useragent != null && !useragent.isEmpty()) {
                    useragent = userAgent;
                } else {
                    Map map = this.requestHeaders;
                    String defaultUA = StringDecoder.decode("");
                    useragent = ViewUtils.defaultUserAgent();
                    if (map != null && map.containsKey(defaultUA) && map.get(defaultUA) != null) {
                        useragent = (String) map.get(defaultUA);
                        Objects.requireNonNull(useragent);
                    }
                }
                // Removed so the user agent is not also sent as a plain request header next to
                // HttpSourceFactory.userAgent.
                this.requestHeaders.remove(StringDecoder.decode(""));
                HttpSourceFactory httpFactory = new HttpSourceFactory();
                httpFactory.userAgent = useragent;
                httpFactory.allowRedirects = true;
                Map headers = this.requestHeaders;
                HeaderStore properties = httpFactory.requestProperties;
                // The header store is replaced under its own lock, and the cached snapshot is
                // dropped so the next read is built from the new map.
                synchronized (properties) {
                    properties.snapshot = null;
                    properties.map.clear();
                    properties.map.putAll(headers);
                }
                DataSourceProvider dataSourceProvider = new DataSourceProvider(this, httpFactory);
                DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
                MediaSourceProvider sourceProvider = new MediaSourceProvider(dataSourceProvider, extractors);
                String type = this.drmType;
                // A DrmProvider is only attached when the type matches one of three names,
                // compared ignoring case, and a licence URL is present.
                if ((type.equalsIgnoreCase(StringDecoder.decode("")) || type.equalsIgnoreCase(StringDecoder.decode(""))
                        || type.equalsIgnoreCase(StringDecoder.decode(""))) && !drmLicense.isEmpty()) {
                    sourceProvider.setDrmProvider(new DrmProvider(this, dataSourceProvider));
                }
                PlayerBuilder builder = new PlayerBuilder(this);
                // Each builder setter is guarded by checkState(!built), so it fails once the
                // builder has been used; built is set just before the PlayerEngine is constructed.
                Checks.checkState(!builder.built);
                builder.mediaSourceSupplier = new FixedSupplier(sourceProvider, 3);
                Context applicationContext = this.getApplicationContext();
                TrackSelectorImpl trackSelector = new TrackSelectorImpl(applicationContext);
                trackSelector.mode = 2;
                trackSelector.config.level = 1;
                Checks.checkState(!builder.built);
                builder.trackSelectorSupplier = new FixedSupplier(trackSelector, 2);
                PlayerLoadControl control = this.loadControl;
                Checks.checkState(!builder.built);
                builder.loadControlSupplier = new FixedSupplier(control, 1);
                Checks.checkState(!builder.built);
                // Seek steps: rewind and forward move 10 seconds, so rewind at 0:45 lands at 0:35;
                // seeking to the previous item restarts the current one when more than 15 seconds
                // have played.
                builder.seekBackMs = 10000L;
                Checks.checkState(!builder.built);
                builder.seekForwardMs = 10000L;
                Checks.checkState(!builder.built);
                builder.maxSeekToPreviousMs = 15000L;
                MeterBuilder meterBuilder = new MeterBuilder(this);
                HashMap estimates = meterBuilder.initialEstimates;
                Clock clock = meterBuilder.clock;
                boolean resetOnChange = meterBuilder.resetOnNetworkChange;
                Context meterContext = meterBuilder.context;
                int windowWeight = meterBuilder.windowWeight;
                // The bandwidth estimator is assembled from the MeterBuilder's initial estimates,
                // window weight, clock and reset-on-network-change flag.
                BandwidthEstimator estimator = new BandwidthEstimator(meterContext, estimates, windowWeight, clock, resetOnChange);
                Checks.checkState(!builder.built);
                builder.bandwidthMeterSupplier = new FixedSupplier(estimator, 0);
                Checks.checkState(!builder.built);
                builder.built = true;
                this.player = new PlayerEngine(builder);

                String url = videoUrl;
                ClipBuilder clipBuilder = new ClipBuilder();
                DrmBuilder drmBuilder = new DrmBuilder();
                List emptyList = Collections.emptyList();
                FrozenList noItems = FrozenList.EMPTY;
                RequestInfo requestInfo = RequestInfo.EMPTY;
                Uri uri;
                // A null URL gives no playback source, so the media item carries no URI.
                if (url == null) {
                    uri = null;
                } else {
                    uri = Uri.parse(url);
                }
                // A licence URI is only allowed when a scheme is set; a DrmConfig is attached only
                // when that scheme is non-null.
                Checks.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
                PlaybackSource source;
                if (uri != null) {
                    DrmConfig drmConfig = drmBuilder.scheme != null ? new DrmConfig(drmBuilder) : null;
                    source = new PlaybackSource(uri, null, drmConfig, emptyList, null, noItems, null);
                } else {
                    source = null;
                }
                ClipConfig clipConfig = new ClipConfig(clipBuilder);
                // Live settings are left unset: TIME_UNSET for the three offsets and
                // -Float.MAX_VALUE for both speed limits.
                LiveSettings liveSettings = new LiveSettings(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F, -3.4028235E38F);
                MetadataInfo metadata = MetadataInfo.EMPTY;
                MediaEntry mediaItem = new MediaEntry("", clipConfig, source, liveSettings, metadata, requestInfo);
                if (detectMimeType) {
                    MediaEntryBuilder entryBuilder = mediaItem.buildUpon();
                    entryBuilder.mimeType = MimeTypeResolver.resolve(videoUrl);
                    mediaItem = entryBuilder.build();
                }
                ((PlayerBase) this.player).setMediaItem(mediaItem);
                // Falls back to default track parameters if none were saved or handed over.
                Player current = this.player;
                TrackSelectionParameters params = this.trackParams;
                if (params == null) {
                    TrackSelectionParameters.Builder selectorParamsBuilder = new TrackSelectionParameters.Builder(this);
                    params = this.trackParams = selectorParamsBuilder.build();
                }
                current.setTrackSelectionParameters(params);
            }
            ((PlayerEngine) this.player).setup();

            // PlayerEventListener is added straight to the engine's listener list, and EventLogger
            // to its analytics listeners.
            Player listened = this.player;
            PlayerEventListener eventListener = new PlayerEventListener(this);
            PlayerEngine engine = (PlayerEngine) listened;
            engine.listeners.add(eventListener);

            EventLogger logger = new EventLogger();
            PlaybackAnalytics analytics = (PlaybackAnalytics) ((PlayerEngine) this.player).analytics;
            analytics.listeners.add(logger);

            this.playerView.setPlayer(this.player);
            this.playerView.setKeepScreenOn(true);
            // The player starts as soon as it is ready and keeps the screen on while bound to the
            // view.
            this.player.setPlayWhenReady(true);
            this.playerView.requestFocus();

            // For example, with volume 0 the player is muted and the volume button shows
            // ic_volume_off.
            this.player.setVolume(volume);
            this.volumeButton.setImageResource(volume < 1 ? com.galmeren.player.R.drawable.ic_volume_off
                    : com.galmeren.player.R.drawable.iv_volume_on);

            // savePlayerState reads this new player here, so startWindow and startPosition are
            // overwritten from it before the seek below uses them.
            this.savePlayerState();
            int window = startWindow;
            if (window != -1) {
                this.player.seekTo(window, this.startPosition);
            }
            // A positive resumePosition, for example 90000 from onPause, seeks 90 seconds into the
            // current item after the window seek.
            int resume = resumePosition;
            if (resume > 0) {
                Player resumed = this.player;
                resumed.seekTo(resumed.getCurrentMediaItemIndex(), resume);
            }
            // Must run after setMediaItem, because the enabled state depends on the player having
            // selectable tracks.
            this.updateSettingsButton();
            this.player.prepare();

        } catch (Exception e) {
        }
    }

    /**
     * Saves track parameters and position before release, so the next preparePlayer can reuse
     * them; a null player marks that none is active, and a second call does nothing.
     */
    public final void releasePlayer() {
        Player current = this.player;
        if (current != null) {
            this.trackParams = current.getTrackSelectionParameters();
            this.savePlayerState();
            this.player.release();
            this.player = null;
        }
    }

    /**
     * Shows the server list and selects one: an empty list plays the current videoUrl, one server
     * is played without buttons, and two or more get a button each.
     */
    public final void populateServers(int index) {
        progressBar.setVisibility(0);
        serverContainer.removeAllViews();
        // A null list is replaced with an empty one so the size checks below cannot throw.
        if (servers == null) {
            servers = new ArrayList<>();
        }
        if (servers.isEmpty()) {
            loadMedia();
            return;
        }
        // A single server is played directly without showing the server list
        if (servers.size() == 1) {
            // Same field copying as selectServer, but userAgent is not cleared first, so it keeps
            // its earlier value when this server's headers have no user-agent entry.
            HashMap server = (HashMap) servers.get(0);
            videoUrl = ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", server);
            headerArray = HeaderUtils.toArray(requestHeaders = HeaderUtils.parse(
                    ViewUtils.getStringOrDefault(StringDecoder.decode(""), StringDecoder.decode(""), server)));
            drmLicense = ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", server);
            drmType = ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", server);
            if (requestHeaders.containsKey(StringDecoder.decode(""))) {
                userAgent = (String) requestHeaders.get(StringDecoder.decode(""));
                requestHeaders.remove(StringDecoder.decode(""));
            }
            this.serverIndex = 0;
            loadMedia();
            return;
        }
        // The array is rebuilt to the new list size, so buttons from an earlier list are no longer
        // referenced.
        this.serverButtons = new TextView[servers.size()];
        this.serverIndex = index;
        int position = 0;
        for (HashMap server : (List<HashMap>) servers) {
            View item = getLayoutInflater().inflate(com.galmeren.player.R.layout.player_servers, null);
            TextView button = (TextView) item.findViewById(com.galmeren.player.R.id.server_btn);
            Object label = server.get(StringDecoder.decode(""));
            // A server without a label is shown by its 1-based number, so the third one reads "3".
            if (label == null) {
                label = position + 1;
            }
            button.setText(label.toString());
            ViewUtils.setRoundedBackground(item, 360, 0);
            button.setOnFocusChangeListener(new ServerFocusListener(item));
            button.setOnTouchListener(new ServerTouchListener(item));
            // The tag is the 0-based position, which selectServer reads back as the index into
            // servers.
            button.setTag(Integer.valueOf(position));
            this.serverButtons[position] = button;
            button.setOnClickListener(new ServerClickListener(this, 1, button));
            serverContainer.addView(item);
            position++;
        }
        TextView[] buttons = this.serverButtons;
        int selected = 0;
        int current = this.serverIndex;
        // An index out of range falls back to the first server; with five servers an index of 7 or
        // -1 selects button 0 and resets serverIndex to 0.
        if (current < buttons.length && current > -1) {
            selected = current;
        } else {
            this.serverIndex = 0;
        }
        selectServer(buttons[selected]);
    }

    /**
     * Picks how the current videoUrl is played from one header value and the URL's form, and
     * removes the control entries from requestHeaders before any request uses them.
     */
    public final void loadMedia() {
        topBar.setVisibility(0);
        Map headers = requestHeaders;
        if (headers != null) {
            String key = StringDecoder.decode("");
            String value;
            // A missing or null entry gives an empty value, so only a matching value switches to
            // the web player.
            if (headers.containsKey(key) && headers.get(key) != null) {
                value = (String) headers.get(key);
                Objects.requireNonNull(value);
            } else {
                value = "";
            }
            // This source is shown in the web player instead of ExoPlayer
            if (value.equalsIgnoreCase(StringDecoder.decode(""))) {
                // These control entries are removed before the web player loads, and the ExoPlayer
                // view is hidden after its player is released.
                requestHeaders.remove(StringDecoder.decode(""));
                requestHeaders.remove(StringDecoder.decode(""));
                requestHeaders.remove(StringDecoder.decode(""));
                releasePlayer();
                webPlayer.setVisibility(0);
                playerView.setVisibility(8);
                webPlayer.setKeepScreenOn(true);
                PlayerCallback callback = new PlayerCallback(this);
                // With the AdBlocker cache already filled the callback is posted at once;
                // otherwise WebPlayerTask is executed to fill it first.
                if (!AdBlocker.cache.isEmpty()) {
                    AdBlocker.HANDLER.post(new WebPlayerCallback(callback, 0));
                } else {
                    new WebPlayerTask(this, callback).execute(new Void[0]);
                }
                return;
            }
        }
        // The same entries are removed on the ExoPlayer path so they are never sent as HTTP
        // headers.
        Map remaining = requestHeaders;
        if (remaining != null) {
            remaining.remove(StringDecoder.decode(""));
            requestHeaders.remove(StringDecoder.decode(""));
            requestHeaders.remove(StringDecoder.decode(""));
        }
        webPlayer.setVisibility(8);
        playerView.setVisibility(0);
        progressBar.setVisibility(0);
        boolean contains = videoUrl.contains(StringDecoder.decode(""));
        Handler handler = uiHandler;
        if (contains) {
            // The stream URL has to be resolved in the background first
            playerView.hideController();
            // The controller is disabled while the URL is resolved on a background thread; a
            // PlayerTask in mode 1 runs on the UI thread after 500 ms, and the result reaches
            // PlayerCallback.
            playerView.setEnabled(false);
            handler.postDelayed(new PlayerTask(this, 1), 500L);
            String url = videoUrl;
            Map resolveHeaders = requestHeaders;
            StreamResolver resolver = new StreamResolver(url, resolveHeaders);
            PlayerCallback callback = new PlayerCallback(this);
            new Thread(new ResolveTask(resolver, callback, 0)).start();
        } else if (videoUrl.startsWith(StringDecoder.decode(""))) {
            playerView.hideController();
            playerView.setEnabled(false);
            handler.postDelayed(new PlayerTask(this, 2), 500L);
            // String.replace removes every occurrence of the prefix text, not only the leading
            // one; videoUrl is cleared, and DispatchTask in mode 7 gets the stripped value on a
            // new thread.
            String url = videoUrl.replace(StringDecoder.decode(""), "");
            videoUrl = "";
            new Thread(new DispatchTask(this, 7, url)).start();
        } else {
            // A plain URL is played directly: any old player is released and a new one is built at
            // once.
            playerView.setEnabled(true);
            playerView.setVisibility(0);
            releasePlayer();
            preparePlayer();
        }
    }

    /**
     * The settings button is enabled only when a player exists and TrackDialogHelper finds
     * selectable tracks; when disabled it is tinted with a fixed colour filter, and the tint is
     * cleared when enabled.
     */
    public final void updateSettingsButton() {
        View settings = this.settingsButton;
        Player current = this.player;
        settings.setEnabled(current != null && TrackDialogHelper.hasSelectableTracks(current));
        if (this.settingsButton.isEnabled()) {
            this.settingsButton.clearColorFilter();
        } else {
            this.settingsButton.setColorFilter(-7829368);
        }
    }

    /**
     * Does nothing without a player; the content position is clamped at 0, so a reported -500 ms
     * is stored as 0.
     */
    public final void savePlayerState() {
        Player current = this.player;
        if (current != null) {
            this.startAutoPlay = current.getPlayWhenReady();
            this.startWindow = this.player.getCurrentMediaItemIndex();
            this.startPosition = Math.max(0L, this.player.getContentPosition());
        }
    }

}
