package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class PlaybackState {
    public static final uU0 PLACEHOLDER_TIMELINE = new uU0(-1L, new Object());
    public final wn0 mediaPeriodId;
    public final uU0 timeline;
    public final long requestedPositionUs;
    public final long durationUs;
    public final int playbackState;
    public final GQ0 playbackError;
    public final boolean isLoading;
    public final bV0 playbackParameters;
    public final s50 trackSelectorResult;
    public final List staticMetadata;
    public final uU0 placeholderTimeline;
    public final boolean playWhenReady;
    public final int playWhenReadyReason;
    public final Yj0 mediaMetadata;
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public volatile long positionUs;
    public volatile long updateTimeMs;

    public PlaybackState(wn0 mediaPeriodId, uU0 timeline, long requestedPositionUs, long durationUs, int playbackState, GQ0 playbackError, boolean isLoading, bV0 playbackParameters, s50 trackSelectorResult, List staticMetadata, uU0 placeholderTimeline, boolean playWhenReady, int playWhenReadyReason, Yj0 mediaMetadata, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs, long updateTimeMs) {
        this.mediaPeriodId = mediaPeriodId;
        this.timeline = timeline;
        this.requestedPositionUs = requestedPositionUs;
        this.durationUs = durationUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.playbackParameters = playbackParameters;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = staticMetadata;
        this.placeholderTimeline = placeholderTimeline;
        this.playWhenReady = playWhenReady;
        this.playWhenReadyReason = playWhenReadyReason;
        this.mediaMetadata = mediaMetadata;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
        this.updateTimeMs = updateTimeMs;
    }

    public static PlaybackState createInitial(s50 trackSelectorResult) {
        uU0 placeholderTimeline = PLACEHOLDER_TIMELINE;
        return new PlaybackState(wn0.a, placeholderTimeline, -9223372036854775807L, 0L, 1, null, false, bV0.d, trackSelectorResult, xG0.B, placeholderTimeline, false, 0, Yj0.d, 0L, 0L, 0L, 0L);
    }

    public final PlaybackState withTimeline(uU0 timeline) {
        return new PlaybackState(this.mediaPeriodId, this.timeline, this.requestedPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.playbackParameters, this.trackSelectorResult, this.staticMetadata, timeline, this.playWhenReady, this.playWhenReadyReason, this.mediaMetadata, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.updateTimeMs);
    }

    public final PlaybackState withLoadingPosition(uU0 timeline, long positionUs, long requestedPositionUs, long durationUs, long totalBufferedDurationUs, bV0 playbackParameters, s50 trackSelectorResult, List staticMetadata) {
        return new PlaybackState(this.mediaPeriodId, timeline, requestedPositionUs, durationUs, this.playbackState, this.playbackError, this.isLoading, playbackParameters, trackSelectorResult, staticMetadata, this.placeholderTimeline, this.playWhenReady, this.playWhenReadyReason, this.mediaMetadata, this.bufferedPositionUs, totalBufferedDurationUs, positionUs, SystemClock.elapsedRealtime());
    }

    public final PlaybackState withPlayWhenReady(int playWhenReadyReason, boolean playWhenReady) {
        return new PlaybackState(this.mediaPeriodId, this.timeline, this.requestedPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.playbackParameters, this.trackSelectorResult, this.staticMetadata, this.placeholderTimeline, playWhenReady, playWhenReadyReason, this.mediaMetadata, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.updateTimeMs);
    }

    public final PlaybackState withPlaybackError(GQ0 playbackError) {
        return new PlaybackState(this.mediaPeriodId, this.timeline, this.requestedPositionUs, this.durationUs, this.playbackState, playbackError, this.isLoading, this.playbackParameters, this.trackSelectorResult, this.staticMetadata, this.placeholderTimeline, this.playWhenReady, this.playWhenReadyReason, this.mediaMetadata, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.updateTimeMs);
    }

    public final PlaybackState withPlaybackState(int playbackState) {
        return new PlaybackState(this.mediaPeriodId, this.timeline, this.requestedPositionUs, this.durationUs, playbackState, this.playbackError, this.isLoading, this.playbackParameters, this.trackSelectorResult, this.staticMetadata, this.placeholderTimeline, this.playWhenReady, this.playWhenReadyReason, this.mediaMetadata, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.updateTimeMs);
    }

    public final PlaybackState withPeriodId(wn0 mediaPeriodId) {
        return new PlaybackState(mediaPeriodId, this.timeline, this.requestedPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.playbackParameters, this.trackSelectorResult, this.staticMetadata, this.placeholderTimeline, this.playWhenReady, this.playWhenReadyReason, this.mediaMetadata, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.updateTimeMs);
    }

    public final boolean isPlaying() {
        return this.playbackState == 3 && this.playWhenReady && this.playWhenReadyReason == 0;
    }
}
