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

    public final Context appContext;
    public final Object surroundObserver;
    public final Object handler;
    public final Object deviceCallback;
    public final Object versionInfo;
    public Object roundingPartner;
    public Object audioCapabilities;
    public final Object owner;
    public Object session;
    public boolean enabled;

    public AudioRouteMonitor(Context context, SinkCallback activeSessionManager, PlaybackAttributes displayManager, RoutedDevice deviceInfo) {
        this.appContext = context.getApplicationContext();
        this.owner = activeSessionManager;
        this.session = displayManager;
        this.roundingPartner = deviceInfo;

        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        Handler handler = new Handler(looper, null);

        this.handler = handler;
        this.deviceCallback = PlatformInfo.SDK_INT >= 23 ? new DeviceCallback(this) : null;
        this.versionInfo = new DispatchTask(this, 11, 0);
        AudioCapabilities audioCaps = AudioCapabilities.DEFAULT;

        String manufacturer = PlatformInfo.manufacturer;
        Uri surroundSoundUri = "Amazon".equals(manufacturer) || "Xiaomi".equals(manufacturer)
                ? Settings.Global.getUriFor("external_surround_sound_enabled")
                : null;
        this.surroundObserver = surroundSoundUri != null
                ? new SurroundSettingObserver(this, handler, appContext.getContentResolver(), surroundSoundUri)
                : null;
    }

    public AudioRouteMonitor(Context context, AdWebViewFactory startingServiceToken, AdRequestInfo softQualifierUpdateListener,
                             VersionInfoParcel versionInfo,
                             AdResponse softQualifierEntity, ComponentSource previousTrackIndex,
                             AdWebView mediaStoreImageView, VolumeState isFileRemoved,
                             boolean mediaController, EventReporter aampUiHandler) {
        this.appContext = context;
        this.handler = startingServiceToken;
        this.deviceCallback = softQualifierUpdateListener;
        this.versionInfo = versionInfo;
        this.surroundObserver = softQualifierEntity;
        this.audioCapabilities = previousTrackIndex;
        this.roundingPartner = mediaStoreImageView;
        this.session = isFileRemoved;
        this.enabled = mediaController;
        this.owner = aampUiHandler;
    }

    public final void onAudioDeviceChanged(AudioDeviceInfo addedDevice) {
        RoutedDevice currentDevice = (RoutedDevice) roundingPartner;
        if (!PlatformInfo.areEqual(addedDevice, currentDevice == null ? null : currentDevice.device)) {
            RoutedDevice previousDevice = addedDevice == null ? null : new RoutedDevice(addedDevice);
            roundingPartner = previousDevice;
            PlaybackAttributes sessionManager = (PlaybackAttributes) session;
            updateCapabilities(AudioCapabilities.resolve(appContext, sessionManager, previousDevice));
        }
    }

    public final void updateCapabilities(AudioCapabilities newCaps) {
        if (enabled) {
            if (!newCaps.equals((AudioCapabilities) audioCapabilities)) {
                audioCapabilities = newCaps;

                AudioSinkImpl player = (AudioSinkImpl) ((SinkCallback) owner).sink;
                Checks.checkState(player.playbackLooper == Looper.myLooper());
                if (!newCaps.equals(player.capabilities)) {
                    player.capabilities = newCaps;

                    SinkListener context = player.listener;
                    if (context != null) {
                        AudioRendererBase builderReference = context.renderer;
                        CapabilitiesListener callback;
                        synchronized (builderReference.lock) {
                            callback = builderReference.capabilitiesListener;
                        }
                        if (callback != null) {
                            ((CapabilitiesListener) callback).onCapabilitiesChanged();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void present(boolean view, Context frameStats, AdEventListener info) {
        Object response = surroundObserver;
        AdComponent startForegroundService = (AdComponent) Components.unwrap((ComponentSource) audioCapabilities);
        AdResponse softQualifierEntity = (AdResponse) response;
        AdSurface startingServiceToken;
        try {
            boolean destroyed = ((AdSurface) roundingPartner).isDestroyed();
            if (!destroyed || !(Boolean) zzba.zzc().a(AdFlags.recreateWebView)) {
                startingServiceToken = (AdSurface) roundingPartner;
            } else {
                // The current web view can no longer be used, so a fresh one is created and wired up.
                AdRequestInfo softQualifierUpdateListener = (AdRequestInfo) deviceCallback;
                AdWebViewFactory handleForegroundServiceException = (AdWebViewFactory) handler;
                AdWebView handleForegroundServiceExceptionWithErrorCode = handleForegroundServiceException.create(softQualifierUpdateListener.webViewSpec, null, null);
                RewardListener startForeground = (RewardListener) ((AdComponentImpl) startForegroundService).rewardListener.zzb();
                handleForegroundServiceExceptionWithErrorCode.addHandler("/reward", new IndexedHandler(startForeground, 4));
                CodedTask rewardTask = new CodedTask(28);
                ((WebViewConfigurator) ((AdComponentImpl) startForegroundService).webViewConfigurator.zzb()).configure(handleForegroundServiceExceptionWithErrorCode, true, this.enabled ? (VolumeState) session : null);
                handleForegroundServiceExceptionWithErrorCode.zzN().loadListener = new ValueHolder(rewardTask, 28, handleForegroundServiceExceptionWithErrorCode);
                handleForegroundServiceExceptionWithErrorCode.zzN().errorListener = new BoundTask(handleForegroundServiceExceptionWithErrorCode, 17);
                AdContent indexer = softQualifierEntity.content;
                handleForegroundServiceExceptionWithErrorCode.loadContent(indexer.baseUrl, indexer.html);
                startingServiceToken = handleForegroundServiceExceptionWithErrorCode;
            }
        } catch (AdWebViewException e) {
            zzm.zzh("", e);
            return;
        }
        startingServiceToken.setInOverlay(true);

        boolean senderEngling = this.enabled ? ((VolumeState) session).isMuted(false) : false;
        zzu.zzp();
        boolean playerWindowID = zzt.zzI(appContext);
        boolean handlePlayerWindowIDReceived;
        if (!this.enabled) {
            handlePlayerWindowIDReceived = false;
        } else {
            VolumeState localPlayer = (VolumeState) session;
            synchronized (localPlayer) {
                handlePlayerWindowIDReceived = localPlayer.customControls;
            }
        }
        float streamStats = this.enabled ? ((VolumeState) session).getVolume() : 0.0f;
        AdResponse layoutParams = (AdResponse) response;
        zzk overlaySettings = new zzk(senderEngling, playerWindowID, handlePlayerWindowIDReceived, streamStats, -1, view, layoutParams.customCloseAllowed, layoutParams.immersiveAllowed);
        if (info != null) {
            info.zzf();
        }
        zzu.zzi();

        OverlayListener proxyShowListener = (OverlayListener) ((AdComponentImpl) startForegroundService).overlayListener.zzb();
        EventReporter fragManager = null;
        if (layoutParams.reportsEvents) {
            fragManager = (EventReporter) owner;
        }

        zzn.zza(frameStats, new AdOverlayInfoParcel
                (
                        null,
                        proxyShowListener,
                        null,
                        startingServiceToken,
                        layoutParams.orientation,
                        (VersionInfoParcel) versionInfo,
                        layoutParams.adUrl,
                        overlaySettings,
                        layoutParams.content.baseUrl,
                        layoutParams.content.html,
                        ((AdRequestInfo) deviceCallback).adUnitId,
                        info,
                        fragManager
                ), true
        );
    }
}
