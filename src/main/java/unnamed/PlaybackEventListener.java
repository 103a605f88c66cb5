/*
 * Receives playback events from a player, with one method for each kind of event, so an
 * implementer must provide every method. Most callbacks take as their first argument the
 * TimelineWindowInfo that the event belongs to. The exceptions are onSelectionChanged and
 * onPlayingChanged, which start with an int code, and onRenderedFirstFrame, which takes the player
 * and an event set.
 */
package unnamed;

import java.io.IOException;

public interface PlaybackEventListener {
    /**
     * Receives both the previous and the current selection state along with an int code, so an
     * implementer can compare them without keeping its own copy.
     */
    void onSelectionChanged(int code, SelectionState previous, SelectionState current, TimelineWindowInfo timelineWindowInfo);

    void onSeekStarted(TimelineWindowInfo timelineWindowInfo);

    /**
     * Carries an int count and a long value along with the window info.
     */
    void onPositionUpdated(TimelineWindowInfo timelineWindowInfo, int count, long value);

    void onMetadataReceived(TimelineWindowInfo timelineWindowInfo, MetadataInfo metadata);

    void onTitleChanged(TimelineWindowInfo timelineWindowInfo, String title);

    void onShuffleChanged(TimelineWindowInfo timelineWindowInfo, boolean enabled);

    void onStarted(TimelineWindowInfo timelineWindowInfo);

    void onVideoSizeChanged(TimelineWindowInfo timelineWindowInfo, VideoDimensions videoSize);

    void onPlaybackParamsChanged(TimelineWindowInfo timelineWindowInfo, PlaybackSettings settings);

    void onRepeatModeChanged(TimelineWindowInfo timelineWindowInfo, int mode);

    void onPlayerError(TimelineWindowInfo timelineWindowInfo, Exception exception);

    /**
     * Here too the int code comes first, ahead of the window info.
     */
    void onPlayingChanged(int code, TimelineWindowInfo timelineWindowInfo, boolean playing);

    void onBufferingChanged(TimelineWindowInfo timelineWindowInfo, int state);

    void onCompleted(TimelineWindowInfo timelineWindowInfo);

    void onCueReceived(TimelineWindowInfo timelineWindowInfo, CueInfo cue);

    void onDrmInfo(TimelineWindowInfo timelineWindowInfo, MediaInfo media);

    void onAudioSessionChanged(TimelineWindowInfo timelineWindowInfo, int sessionId);

    void onLoadingChanged(TimelineWindowInfo timelineWindowInfo, boolean loading);

    void onStopped(TimelineWindowInfo timelineWindowInfo);

    void onPlayWhenReadyChanged(TimelineWindowInfo timelineWindowInfo, boolean playWhenReady);

    void onReleased(TimelineWindowInfo timelineWindowInfo);

    void onErrorMessage(TimelineWindowInfo timelineWindowInfo, String message);

    void onMuteChanged(TimelineWindowInfo timelineWindowInfo, boolean muted);

    void onAdTagChanged(TimelineWindowInfo timelineWindowInfo, String tag);

    void onTimelineChanged(TimelineWindowInfo timelineWindowInfo, TimelineData timeline);

    void onLanguageChanged(TimelineWindowInfo timelineWindowInfo, String language);

    void onTrackSelected(TimelineWindowInfo timelineWindowInfo, TrackInfo track);

    void onPaused(TimelineWindowInfo timelineWindowInfo);

    void onSpeedChanged(TimelineWindowInfo timelineWindowInfo, int speed);

    /**
     * A failure carries the same LoadEventData type as onLoadStarted and onLoadCompleted, plus the
     * IOException that caused it.
     */
    void onLoadFailed(TimelineWindowInfo timelineWindowInfo, LoadEventData data, IOException error);

    void onVolumeChanged(TimelineWindowInfo timelineWindowInfo, int volume);

    void onPrepared(TimelineWindowInfo timelineWindowInfo);

    /**
     * This callback gets no window info; it receives the player itself and an EventSet.
     */
    void onRenderedFirstFrame(PlayerInstance player, EventSet events);

    void onExtraAttached(TimelineWindowInfo timelineWindowInfo, Object extra);

    void onPlaybackRateChanged(TimelineWindowInfo timelineWindowInfo, float rate);

    /**
     * Reports an int count along with two long millisecond values.
     */
    void onDroppedFrames(TimelineWindowInfo timelineWindowInfo, int count, long elapsedMs, long totalMs);

    void onSurfaceSized(TimelineWindowInfo timelineWindowInfo, int size);

    void onMediaItemChanged(TimelineWindowInfo timelineWindowInfo, MediaInfo media);

    void onLoadStarted(TimelineWindowInfo timelineWindowInfo, LoadEventData data);

    /**
     * Passes both the previous and the new int value, so a listener can see the transition.
     */
    void onVideoDecoderChanged(TimelineWindowInfo timelineWindowInfo, int oldValue, int newValue);

    void onAudioAttributesChanged(TimelineWindowInfo timelineWindowInfo, AudioAttributesInfo attributes);

    void onSkipSilenceChanged(TimelineWindowInfo timelineWindowInfo, int value);

    void onLoadCompleted(TimelineWindowInfo timelineWindowInfo, LoadEventData data);
}
