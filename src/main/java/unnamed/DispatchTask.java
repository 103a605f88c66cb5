/*
 * Runs one action chosen in run() by the kind value given to the constructor. Target and payload
 * are cast to whatever types that kind expects, so pairing a kind with the wrong arguments fails
 * with ClassCastException only when the task runs. Two search kinds filter lists held by an
 * activity, then post a UiCallback to that activity's handler. Other kinds build a signed playback
 * URL from preferences, copy a result map into settings, fold player state updates, send analytics
 * events, and swap an output surface. The rest delegate to static helpers on the target type.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.widget.Toast;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.galmeren.player.Activities.M3Pg;
import com.galmeren.player.Activities.Main;
import com.galmeren.player.Activities.ePlayer;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

// Runs one of several small tasks, picked by kind.
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). Kind 2, and any value outside 0 to 26, falls to the default
     * branch.
     */
    public final int kind;
    /**
     * Object the action works on. Its expected type depends on kind.
     */
    public final Object target;
    /**
     * Argument for the action. Its expected type depends on kind, and it may be null when the
     * branch never reads it.
     */
    public final Object payload;

    public DispatchTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String empty = "";
        int unknownLengthType = 7;
        // This is Long.MIN_VALUE + 1. Kind 12 passes it on as the position when no discontinuity
        // is pending, and kind 16 compares durations against the same value.
        long positionUs = -9223372036854775807L;
        String signature = null;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Runs the wrapped task and then asks the runner for the next one. Because
                // scheduleNext sits in finally, the chain continues even when the task throws. The
                // exception still propagates to the caller.
                SerialRunner runner = (SerialRunner) target;
                Runnable task = (Runnable) payload;
                runner.getClass();
                try {
                    task.run();
                    return;
                } finally {
                    runner.scheduleNext();
                }
            case 1:
                ((TypefaceTarget) target).applyTypeface((Typeface) payload);
                return;
            // Logs the violation with the fragment name and then throws it, so this branch never
            // returns normally. The payload is first checked for null under the label
            // "$violation".
            case 3:
                String fragmentName = (String) target;
                Checks.checkNotNull("$violation", (PolicyViolation) payload);
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, (PolicyViolation) payload);
                throw ((PolicyViolation) payload);
            case 4:
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) target;
                Context context = (Context) payload;
                initializer.getClass();
                // On API 28 and later the handler comes from AsyncHandlers.create. Earlier
                // versions use a plain main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                int max = Math.max(1000, 1);
                // Math.max(1000, 1) is 1000, so the ContextTask runs after a random delay of 5000
                // to 5999 ms.
                handler.postDelayed(new ContextTask(context, 1), new Random().nextInt(max) + 5000);
                return;
            case 5:
                // Keeps each item of filteredItems whose string under a decoded key contains the
                // query. Both sides are lowercased and have a decoded pattern replaced by spaces
                // before comparing. Items that lack the key are skipped. Matches are appended to
                // items without checking for duplicates. When the scan is done, UiCallback kind 6
                // is posted to the activity's main handler.
                PlaylistSearch search = (PlaylistSearch) target;
                String query = (String) payload;
                Iterator itemIterator = ((ArrayList) ((M3Pg) search.activity).filteredItems).iterator();
                while (itemIterator.hasNext()) {
                    HashMap item = (HashMap) itemIterator.next();
                    if (item.containsKey(StringDecoder.decode(""))) {
                        if (((String) item.get(StringDecoder.decode(""))).toLowerCase().replaceAll(StringDecoder.decode(""), " ").contains(query.toLowerCase().replaceAll(StringDecoder.decode(""), " "))) {
                            ((M3Pg) search.activity).items.add(item);
                        }
                    }
                }
                ((M3Pg) search.activity).mainHandler.post(new UiCallback(search, 6));
                return;
            case 6:
                // Works like the playlist search but scans categoryList and appends to linkList. A
                // match that is already in linkList is not added again. requireNonNull throws when
                // the key is present but maps to null, which ends the scan early and skips the
                // posted callback.
                HostCallback channelSearch = (HostCallback) target;
                String filter = (String) payload;
                Main main = (Main) channelSearch.host;
                ArrayList categories = (ArrayList) main.categoryList;
                Iterator categoryIterator = categories.iterator();
                while (categoryIterator.hasNext()) {
                    HashMap entry = (HashMap) categoryIterator.next();
                    if (entry.containsKey(StringDecoder.decode(""))) {
                        Object value = entry.get(StringDecoder.decode(""));
                        Objects.requireNonNull(value);
                        if (value.toString().toLowerCase().replaceAll(StringDecoder.decode(""), " ").contains(filter.toLowerCase().replaceAll(StringDecoder.decode(""), " "))) {
                            ArrayList links = (ArrayList) main.linkList;
                            if (!links.contains(entry)) {
                                links.add(entry);
                            }
                        }
                    }
                }
                main.mainHandler.post(new UiCallback(channelSearch, 7));
                return;
            case 7:
                ePlayer player = (ePlayer) target;
                String path = (String) payload;
                // Starts from the stored token. A successful non-empty fetch replaces it and saves
                // it back to prefs. A fetch that fails or returns empty leaves the stored token in
                // use, which may itself be empty.
                String token = player.prefs.getString(StringDecoder.decode(""), "");
                try {
                    String fetched = HttpFetcher.create(player, StringDecoder.decode("")).execute();
                    if (fetched != null && !fetched.isEmpty()) {
                        token = fetched;
                        player.prefs.putString(StringDecoder.decode(""), token);
                    }
                } catch (Throwable fetchError) {
                }
                PrefsEditor prefs = player.prefs;
                String trimmedToken = token.trim();
                String baseUrl = prefs.getString(StringDecoder.decode(""), "");
                String secret = prefs.getString(StringDecoder.decode(""), "");
                // The validity window starts 300 seconds before now and lasts 10800 seconds. For
                // example, at 1,000,000 s since the epoch, validFrom is 999,700 and validUntil is
                // 1,010,500.
                long validFrom = (System.currentTimeMillis() / 1000) - 300;
                long validUntil = 10800 + validFrom;
                byte[] nonceBytes = new byte[16];
                new SecureRandom().nextBytes(nonceBytes);
                String nonce = HexEncoder.toHex(nonceBytes);
                // Hash over the request, token, validity window, stored value and a random nonce.
                String signedInput = path + trimmedToken + validFrom + validUntil + secret + nonce;
                try {
                    // Stays null when the digest algorithm is unavailable; building then continues
                    // with that null.
                    signature = HexEncoder.toHex(MessageDigest.getInstance(StringDecoder.decode("")).digest(signedInput.getBytes()));
                } catch (NoSuchAlgorithmException algorithmError) {
                }
                // The query fragment is the signature, nonce, validUntil and validFrom, in that
                // order, each preceded by a decoded separator.
                StringBuilder signatureBuilder = StringBuilders.of(signature);
                signatureBuilder.append(StringDecoder.decode(""));
                signatureBuilder.append(nonce);
                signatureBuilder.append(StringDecoder.decode(""));
                signatureBuilder.append(validUntil);
                signatureBuilder.append(StringDecoder.decode(""));
                signatureBuilder.append(validFrom);
                String signatureParams = signatureBuilder.toString();
                StringBuilder urlBuilder = StringBuilders.of(baseUrl);
                // Appends a separator only when the base URL does not already end with that
                // decoded suffix. Otherwise the empty string is appended, so the two never double
                // up.
                urlBuilder.append(!baseUrl.endsWith(StringDecoder.decode("")) ? StringDecoder.decode("") : empty);
                urlBuilder.append(path);
                urlBuilder.append(StringDecoder.decode(""));
                urlBuilder.append(signatureParams);
                urlBuilder.append(StringDecoder.decode(""));
                urlBuilder.append(trimmedToken);
                // The result goes into a static field that every ePlayer shares. PlayerTask kind 4
                // is then posted to the main handler to act on it.
                ePlayer.videoUrl = urlBuilder.toString();
                ViewUtils.MAIN_HANDLER.post(new PlayerTask(player, 4));
                return;
            case 8:
                // Does nothing when the list is empty or its first element is null. Otherwise it
                // copies entries of the first map into settings. Each key falls back to the empty
                // string, except the line below, which uses a decoded default.
                List results = (List) target;
                PrefsEditor settings = (PrefsEditor) payload;
                if (!results.isEmpty() && results.get(0) != null) {
                    try {
                        HashMap rawData = (HashMap<String, Object>) results.get(0);
                        settings.putString(StringDecoder.decode(""), ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", rawData));
                        settings.putString(StringDecoder.decode(""), ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", rawData));
                        settings.putString(StringDecoder.decode(""), ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", rawData));
                        settings.putString(StringDecoder.decode(""), ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", rawData));
                        settings.putString(StringDecoder.decode(""), ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", rawData));
                        settings.putString(StringDecoder.decode(""), ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", rawData));
                        settings.putString(StringDecoder.decode(""), ViewUtils.getStringOrDefault(StringDecoder.decode(""), StringDecoder.decode(""), rawData));
                        settings.putString(StringDecoder.decode(""), ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", rawData));
                        settings.putString(StringDecoder.decode(""), ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", rawData));
                        settings.putString(StringDecoder.decode(""), ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", rawData));
                        String flagKey = StringDecoder.decode("");
                        // Boolean.parseBoolean returns true only for "true" in any letter case;
                        // any other text, or a missing entry that falls back to the decoded
                        // default, stores false.
                        String flagValue = ViewUtils.getStringOrDefault(StringDecoder.decode(""), StringDecoder.decode(""), rawData);
                        boolean flag = false;
                        try {
                            flag = Boolean.parseBoolean(flagValue);
                        } catch (Exception parseError) {
                        }
                        ((SharedPreferences.Editor) settings.editor).putBoolean(settings.encodeKey(flagKey), flag).commit();
                        settings.putString(StringDecoder.decode(""), ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", rawData));
                        settings.putString(StringDecoder.decode(""), ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", rawData));
                        settings.putString(StringDecoder.decode(""), ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", rawData));
                        settings.putString(StringDecoder.decode(""), ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", rawData));
                        settings.putString(StringDecoder.decode(""), ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", rawData));
                        settings.putString(StringDecoder.decode(""), ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", rawData));
                        settings.putString(StringDecoder.decode(""), ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", rawData));
                        settings.putString(StringDecoder.decode(""), ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", rawData));
                        settings.putString(StringDecoder.decode(""), ViewUtils.getStringOrDefault(StringDecoder.decode(""), "", rawData));
                        return;
                    } catch (Exception dataError) {
                        return;
                    }
                }
                return;
            case 9:
                ((CallbackOwner) target).callback.getClass();
                return;
            case 10:
                PlaylistLoadResult result = (PlaylistLoadResult) target;
                ArrayList entries = (ArrayList) payload;
                HostCallback loadCallback = result.callback;
                // A null list means loading failed, so the result's errorMessage is shown. A
                // non-null empty list shows a decoded message instead. In every outcome the
                // progress bar ends up GONE, since 8 is View.GONE.
                if (entries == null || entries.isEmpty()) {
                    if (entries != null) {
                        String emptyMessage = StringDecoder.decode("");
                        M3Pg page = (M3Pg) loadCallback.host;
                        page.uiHelper.showMessage(emptyMessage);
                        page.progressBar.setVisibility(8);
                        return;
                    }
                    String errorMessage = result.errorMessage;
                    M3Pg errorPage = (M3Pg) loadCallback.host;
                    errorPage.uiHelper.showMessage(errorMessage);
                    errorPage.progressBar.setVisibility(8);
                    return;
                }
                M3Pg loadedPage = (M3Pg) loadCallback.host;
                if (entries.size() > 0) {
                    // Serializes the entries with Gson into savedJson before refreshGrid, so the
                    // grid is rebuilt from the new data.
                    loadedPage.savedJson = new com.google.gson.Gson().toJson(entries);
                    loadedPage.refreshGrid();
                } else {
                    loadedPage.uiHelper.showMessage(StringDecoder.decode(""));
                }
                loadedPage.progressBar.setVisibility(8);
                return;
            case 11:
                ViewUtils viewUtils = (ViewUtils) target;
                String message = (String) payload;
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(viewUtils.context, message, 0).show();
                return;
            case 12:
                PlayerCore core = (PlayerCore) target;
                PlaybackStateUpdate update = (PlaybackStateUpdate) payload;
                // Folds this update into the core's pending state. A discontinuity reason and
                // change reason are carried forward until the acknowledgement count reaches zero,
                // and only then is the state applied. For example, with 2 pending acks and an
                // update carrying 1, nothing is applied yet.
                int remainingAcks = core.pendingAcks - update.acks;
                core.pendingAcks = remainingAcks;
                if (update.hasDiscontinuity) {
                    core.pendingDiscontinuityReason = update.discontinuityReason;
                    core.pendingDiscontinuity = true;
                }
                if (update.hasChangeReason) {
                    core.pendingChangeReason = update.changeReason;
                }
                if (remainingAcks == 0) {
                    MediaTimeline timeline = ((PlaybackStateInfo) update.state).timeline;
                    // When the timeline goes from non-empty to empty, the masked index and
                    // position are reset to -1 and 0.
                    if (!core.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        core.maskingIndex = -1;
                        core.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List children = Arrays.asList(((CompositeTimeline) timeline).children);
                        // The composite timeline must have one child per source holder; otherwise
                        // checkState fails before any holder is updated.
                        Checks.checkState(children.size() == core.sourceHolders.size());
                        for (int index = 0; index < children.size(); index++) {
                            ((SourceHolder) core.sourceHolders.get(index)).timeline = (MediaTimeline) children.get(index);
                        }
                    }
                    boolean positionChanged = true;
                    if (core.pendingDiscontinuity) {
                        // A discontinuity in the same period whose position equals the current
                        // position counts as no position change.
                        if (((PlaybackStateInfo) update.state).periodId.equals(core.playbackState.periodId)
                                && ((PlaybackStateInfo) update.state).discontinuityPositionUs == core.playbackState.positionUs) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            if (timeline.isEmpty() || ((PlaybackStateInfo) update.state).periodId.isAdPeriod()) {
                                positionUs = ((PlaybackStateInfo) update.state).discontinuityPositionUs;
                            } else {
                                Object periodUid = ((PlaybackStateInfo) update.state).periodId.uid;
                                PeriodData period = core.scratchPeriod;
                                timeline.loadPeriod(periodUid, period);
                                // For a content period, the window offset is added to the
                                // period-relative position. For example, 2,000,000 µs plus a
                                // windowOffsetUs of 500,000 gives 2,500,000 µs. An empty timeline
                                // or an ad period uses the raw position.
                                positionUs = ((PlaybackStateInfo) update.state).discontinuityPositionUs + period.windowOffsetUs;
                            }
                        }
                    } else {
                        positionUs = -9223372036854775807L;
                        positionChanged = false;
                    }
                    // The pending flag is cleared before applying the state. The two stored
                    // reasons are not reset here and carry into later updates.
                    core.pendingDiscontinuity = false;
                    core.applyPlaybackState((PlaybackStateInfo) update.state, 1, core.pendingChangeReason, false, positionChanged, core.pendingDiscontinuityReason, positionUs, -1);
                    return;
                }
                return;
            case 13:
                PlayerLoop loop = (PlayerLoop) target;
                QueuedMessage queuedMessage = (QueuedMessage) payload;
                loop.getClass();
                try {
                    if (false) {
                        throw (PlayerError) null;
                    }
                    synchronized (queuedMessage) {
                    }
                    try {
                        // Hands the message's type and payload to its target. markProcessed(true)
                        // runs in finally, so the message is marked even if the target throws.
                        queuedMessage.target.handle(queuedMessage.type, queuedMessage.payload);
                    } finally {
                        queuedMessage.markProcessed(true);
                    }
                    return;
                } catch (PlayerError failure) {
                    PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", failure);
                    throw new RuntimeException(failure);
                }
            case 14:
                ListenerBridge bridge = (ListenerBridge) target;
                String text = (String) payload;
                ComponentListener listener = (ComponentListener) bridge.delegate;
                int sdkForText = PlatformInfo.SDK_INT;
                EventCollector collector = (EventCollector) listener.player.analytics;
                EventStamp stamp = collector.newEventTime();
                // Sends analytics event code 1012 carrying the text, stamped with a fresh event
                // time from the collector.
                collector.sendEvent(stamp, 1012, new StringEventTask(stamp, text, 0));
                return;
            case 15:
                SessionRef ref = (SessionRef) target;
                FormatDescriptor format = (FormatDescriptor) payload;
                SessionPool pool = ref.manager;
                // A session is acquired only while the pool has a non-zero active count and the
                // ref has not been released; otherwise nothing happens. The looper.getClass() call
                // throws when the looper is null.
                if (pool.activeCount != 0 && !ref.released) {
                    Looper looper = pool.looper;
                    looper.getClass();
                    ref.session = pool.acquire(looper, ref.dispatcher, format, false);
                    pool.refs.add(ref);
                    return;
                }
                return;
            case 16:
                MediaPeriodLoader loader = (MediaPeriodLoader) target;
                SeekMapInfo seekInfo = (SeekMapInfo) payload;
                // The seek info is used as is only when there are no metadata headers; otherwise a
                // FixedSeekMap with the unset duration replaces it.
                loader.seekMap = loader.metadataHeaders == null ? seekInfo : new FixedSeekMap(-9223372036854775807L);
                loader.durationUs = seekInfo.getDurationUs();
                // Duration counts as unknown only when the length is not known and the seek info
                // reports the unset duration. The data type then becomes 7 instead of 1.
                loader.unknownDuration = !loader.lengthKnown && seekInfo.getDurationUs() == -9223372036854775807L;
                loader.dataType = !loader.unknownDuration ? 1 : unknownLengthType;
                loader.listener.onSourceInfoChanged(loader.durationUs, seekInfo.isSeekable(), loader.unknownDuration);
                if (!loader.prepared) {
                    // Once the listener has the new source info, preparation is completed on the
                    // first pass. Later passes only update duration and seek state.
                    loader.maybeFinishPrepare();
                    return;
                }
                return;
            case 17:
                StringBuilders.verify(((ListenerBridge) target).delegate);
                int stateValue = GlobalState.value;
                throw null;
            case 18:
                UriLoader uriLoader = (UriLoader) target;
                Uri uri = (Uri) payload;
                // Clears the pending flag before loading the URI.
                uriLoader.pending = false;
                uriLoader.load(uri);
                return;
            case 19:
                BatchProcessor.process((BatchProcessor) target, (List) payload);
                return;
            case 20:
                ValueSource source = (ValueSource) target;
                ((ValueSink) payload).accept(source.get());
                return;
            case 21:
                VideoEventBridge videoBridge = (VideoEventBridge) target;
                VideoDimensions size = (VideoDimensions) payload;
                videoBridge.getClass();
                int sdkForSize = PlatformInfo.SDK_INT;
                PlayerCore videoPlayer = ((ComponentListener) videoBridge.listener).player;
                // Stores the new video size on the player and queues listener event 25 with it.
                videoPlayer.videoSize = size;
                ListenerTask sizeTask = new ListenerTask(size, 14);
                videoPlayer.listeners.queueEvent(25, sizeTask);
                return;
            case 22:
                VideoEventBridge nameBridge = (VideoEventBridge) target;
                String name = (String) payload;
                nameBridge.getClass();
                int sdkForName = PlatformInfo.SDK_INT;
                EventCollector nameCollector = (EventCollector) ((ComponentListener) nameBridge.listener).player.analytics;
                EventStamp nameStamp = nameCollector.newEventTime();
                // Sends analytics event code 1019 carrying the name.
                nameCollector.sendEvent(nameStamp, 1019, new StringEventTask(nameStamp, name, 1));
                return;
            case 23:
                VideoEventBridge errorBridge = (VideoEventBridge) target;
                Exception exception = (Exception) payload;
                errorBridge.getClass();
                int sdkForError = PlatformInfo.SDK_INT;
                EventCollector errorCollector = (EventCollector) ((ComponentListener) errorBridge.listener).player.analytics;
                EventStamp errorStamp = errorCollector.newEventTime();
                // Sends analytics event code 1030 carrying the exception.
                errorCollector.sendEvent(errorStamp, 1030, new ErrorEventTask(errorStamp, exception, 0));
                return;
            case 24:
                SurfaceRelay relay = (SurfaceRelay) target;
                SurfaceTexture newTexture = (SurfaceTexture) payload;
                SurfaceTexture oldTexture = relay.texture;
                Surface oldSurface = relay.surface;
                // Wraps the new texture in a new Surface and hands it to every listener. The old
                // texture and surface are released only after that. The copy-on-write list is
                // iterated as a snapshot, so listeners added meanwhile are not visited in this
                // pass.
                Surface newSurface = new Surface(newTexture);
                relay.texture = newTexture;
                relay.surface = newSurface;
                Iterator listenerIterator = ((CopyOnWriteArrayList) relay.listeners).iterator();
                while (listenerIterator.hasNext()) {
                    ((ComponentListener) listenerIterator.next()).player.setOutputSurface(newSurface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
            case 25:
                // Kinds 25, 26 and the default branch forward target and payload to static methods
                // of the target's type.
                BiddingBaseManager.a((BiddingBaseManager) target, (String) payload);
                return;
            case 26:
                ShowOperationState.b((ShowOperationState) target, (String) payload);
                return;
            default:
                ShowOperationState.d((ShowOperationState) target, (UnityAds.UnityAdsShowCompletionState) payload);
                return;
        }
    }
}
