/*
 * Two constructors give this class two separate jobs over the same fields. The first follows the
 * audio output device: onAudioDeviceChanged resolves new AudioCapabilities, and updateCapabilities
 * passes changes to the owning sink and its renderer's listener. The second holds what is needed
 * to show an ad in an overlay, and present picks or rebuilds the web view, gathers volume settings
 * and launches the overlay. Each field's meaning depends on which constructor filled it, so the
 * casts in each method fit only objects built by the matching constructor.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.ads.internal.zzu;

// The first constructor tracks the audio output route, the second one backs an ad overlay.
public final class AudioRouteMonitor implements AdOverlayPresenter {

    /**
     * Most slots are typed Object and hold different things per role; for example, roundingPartner
     * is the routed device in the audio role and the ad web view in the overlay role.
     */
    public final Context appContext;
    public final Object surroundObserver;
    public final Object handler;
    public final Object deviceCallback;
    public final Object versionInfo;
    public Object roundingPartner;
    public Object audioCapabilities;
    public final Object owner;
    public Object session;
    /**
     * In the audio role updateCapabilities does nothing while this is false; in the overlay role
     * it tells whether session holds a VolumeState.
     */
    public boolean enabled;

    public AudioRouteMonitor(Context context, SinkCallback sinkCallback, PlaybackAttributes attributes, RoutedDevice routedDevice) {
        this.appContext = context.getApplicationContext();
        this.owner = sinkCallback;
        this.session = attributes;
        this.roundingPartner = routedDevice;

        // The handler runs on the creating thread's looper, or on the main looper when that thread
        // has none.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        Handler handler = new Handler(looper, null);

        this.handler = handler;
        // A DeviceCallback is built only on SDK 23 and later; below that the field stays null.
        this.deviceCallback = PlatformInfo.SDK_INT >= 23 ? new DeviceCallback(this) : null;
        this.versionInfo = new DispatchTask(this, 11, 0);

        String manufacturer = PlatformInfo.manufacturer;
        // The surround-sound setting is observed only for two manufacturers; for all others both
        // the URI and the observer are null.
        Uri surroundSoundUri = "Amazon".equals(manufacturer) || "Xiaomi".equals(manufacturer)
                ? Settings.Global.getUriFor("external_surround_sound_enabled")
                : null;
        this.surroundObserver = surroundSoundUri != null
                ? new SurroundSettingObserver(this, handler, appContext.getContentResolver(), surroundSoundUri)
                : null;
    }

    public AudioRouteMonitor(Context context, AdWebViewFactory webViewFactory, AdRequestInfo requestInfo,
                             VersionInfoParcel versionInfo,
                             AdResponse response, ComponentSource componentSource,
                             AdWebView webView, VolumeState volumeState,
                             boolean hasVolumeState, EventReporter eventReporter) {
        this.appContext = context;
        this.handler = webViewFactory;
        this.deviceCallback = requestInfo;
        this.versionInfo = versionInfo;
        this.surroundObserver = response;
        this.audioCapabilities = componentSource;
        this.roundingPartner = webView;
        this.session = volumeState;
        this.enabled = hasVolumeState;
        this.owner = eventReporter;
    }

    public final void onAudioDeviceChanged(AudioDeviceInfo addedDevice) {
        RoutedDevice currentDevice = (RoutedDevice) roundingPartner;
        if (!PlatformInfo.areEqual(addedDevice, currentDevice == null ? null : currentDevice.device)) {
            RoutedDevice newDevice = addedDevice == null ? null : new RoutedDevice(addedDevice);
            roundingPartner = newDevice;
            PlaybackAttributes attributes = (PlaybackAttributes) session;
            // Capabilities are resolved from the context, the stored playback attributes and the
            // new device, which may be null.
            updateCapabilities(AudioCapabilities.resolve(appContext, attributes, newDevice));
        }
    }

    public final void updateCapabilities(AudioCapabilities newCaps) {
        if (enabled) {
            // A change is passed on only when it differs from the last value recorded here, and
            // applied to the sink only when it also differs from what the sink holds.
            if (!newCaps.equals(audioCapabilities)) {
                audioCapabilities = newCaps;

                AudioSinkImpl player = (AudioSinkImpl) ((SinkCallback) owner).sink;
                // Must run on the sink's playback thread, or checkState fails.
                Checks.checkState(player.playbackLooper == Looper.myLooper());
                if (!newCaps.equals(player.capabilities)) {
                    player.capabilities = newCaps;

                    SinkListener listener = player.listener;
                    if (listener != null) {
                        AudioRendererBase renderer = listener.renderer;
                        CapabilitiesListener callback;
                        // The listener is read under the renderer's lock but called after the lock
                        // is released, so the callback never runs while holding it.
                        synchronized (renderer.lock) {
                            callback = renderer.capabilitiesListener;
                        }
                        if (callback != null) {
                            callback.onCapabilitiesChanged();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void present(boolean immersive, Context context, AdEventListener listener) {
        Object response = surroundObserver;
        AdComponent component = (AdComponent) Components.unwrap((ComponentSource) audioCapabilities);
        AdResponse adResponse = (AdResponse) response;
        AdSurface surface;
        try {
            boolean destroyed = ((AdSurface) roundingPartner).isDestroyed();
            // The existing surface is kept unless it is destroyed and the flag read through
            // zzba.zzc() is true; only then is a new web view built.
            if (!destroyed || !(Boolean) zzba.zzc().a(AdFlags.recreateWebView)) {
                surface = (AdSurface) roundingPartner;
            } else {
                // The current web view can no longer be used, so a fresh one is created and wired up.
                AdRequestInfo requestInfo = (AdRequestInfo) deviceCallback;
                AdWebViewFactory webViewFactory = (AdWebViewFactory) handler;
                AdWebView webView = webViewFactory.create(requestInfo.webViewSpec, null, null);
                RewardListener rewardListener = (RewardListener) ((AdComponentImpl) component).rewardListener.zzb();
                // The new web view gets a "/reward" handler tied to the component's reward
                // listener, is configured with the VolumeState when one was given, and receives
                // load and error listeners before its content is loaded from the response's base
                // URL and HTML.
                webView.addHandler("/reward", new IndexedHandler(rewardListener, 4));
                CodedTask rewardTask = new CodedTask(28);
                ((WebViewConfigurator) ((AdComponentImpl) component).webViewConfigurator.zzb()).configure(webView, true, this.enabled ? (VolumeState) session : null);
                webView.zzN().loadListener = new ValueHolder(rewardTask, 28, webView);
                webView.zzN().errorListener = new BoundTask(webView, 17);
                AdContent content = adResponse.content;
                webView.loadContent(content.baseUrl, content.html);
                surface = webView;
            }
        } catch (AdWebViewException e) {
            // A failure to build the web view is logged and the overlay is not shown.
            zzm.zzh("", e);
            return;
        }
        surface.setInOverlay(true);

        // Without a VolumeState, muted and custom controls default to false and volume to 0.
        boolean muted = this.enabled ? ((VolumeState) session).isMuted(false) : false;
        zzu.zzp();
        boolean playerWindowID = zzt.zzI(appContext);
        boolean customControls;
        if (!this.enabled) {
            customControls = false;
        } else {
            VolumeState volumeState = (VolumeState) session;
            // customControls is read while holding the VolumeState's monitor.
            synchronized (volumeState) {
                customControls = volumeState.customControls;
            }
        }
        float volume = this.enabled ? ((VolumeState) session).getVolume() : 0.0f;
        zzk overlaySettings = new zzk(muted, playerWindowID, customControls, volume, -1, immersive, adResponse.customCloseAllowed, adResponse.immersiveAllowed);
        if (listener != null) {
            listener.zzf();
        }
        zzu.zzi();

        OverlayListener overlayListener = (OverlayListener) ((AdComponentImpl) component).overlayListener.zzb();
        EventReporter eventReporter = null;
        // The event reporter goes into the overlay parcel only when the response asks for event
        // reporting; otherwise null is passed.
        if (adResponse.reportsEvents) {
            eventReporter = (EventReporter) owner;
        }

        // The overlay is launched with the chosen surface, the settings built above, the
        // response's content and the request's ad unit id.
        zzn.zza(context, new AdOverlayInfoParcel
                (
                        null,
                        overlayListener,
                        null,
                        surface,
                        adResponse.orientation,
                        (VersionInfoParcel) versionInfo,
                        adResponse.adUrl,
                        overlaySettings,
                        adResponse.content.baseUrl,
                        adResponse.content.html,
                        ((AdRequestInfo) deviceCallback).adUnitId,
                        listener,
                        eventReporter
                ), true
        );
    }
}
