package unnamed;

import android.os.SystemClock;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class PlaybackState {
    public static final MediaPeriodId PLACEHOLDER_TIMELINE = new MediaPeriodId(new Object());
    public final Timeline mediaPeriodId;
    public final MediaPeriodId timeline;
    public final long requestedPositionUs;
    public final long durationUs;
    public final int playbackState;
    public final ExoPlaybackException playbackError;
    public final boolean isLoading;
    public final TrackGroupArray playbackParameters;
    public final TrackSelectorResult trackSelectorResult;
    public final List staticMetadata;
    public final MediaPeriodId placeholderTimeline;
    public final boolean playWhenReady;
    public final int playWhenReadyReason;
    public final PlaybackParameters mediaMetadata;
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public volatile long positionUs;
    public volatile long updateTimeMs;

    public PlaybackState(Timeline mediaPeriodId, MediaPeriodId timeline, long requestedPositionUs, long durationUs, int playbackState, ExoPlaybackException playbackError, boolean isLoading, TrackGroupArray playbackParameters, TrackSelectorResult trackSelectorResult, List staticMetadata, MediaPeriodId placeholderTimeline, boolean playWhenReady, int playWhenReadyReason, PlaybackParameters mediaMetadata, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs, long updateTimeMs) {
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

    public static PlaybackState createInitial(TrackSelectorResult trackSelectorResult) {
        MediaPeriodId placeholderTimeline = PLACEHOLDER_TIMELINE;
        return new PlaybackState(Timeline.EMPTY, placeholderTimeline, -9223372036854775807L, 0L, 1, null, false, TrackGroupArray.EMPTY, trackSelectorResult, ImmutableList.of(), placeholderTimeline, false, 0, PlaybackParameters.DEFAULT, 0L, 0L, 0L, 0L);
    }

    public final PlaybackState withTimeline(MediaPeriodId timeline) {
        return new PlaybackState(this.mediaPeriodId, this.timeline, this.requestedPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.playbackParameters, this.trackSelectorResult, this.staticMetadata, timeline, this.playWhenReady, this.playWhenReadyReason, this.mediaMetadata, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.updateTimeMs);
    }

    public final PlaybackState withLoadingPosition(MediaPeriodId timeline, long positionUs, long requestedPositionUs, long durationUs, long totalBufferedDurationUs, TrackGroupArray playbackParameters, TrackSelectorResult trackSelectorResult, List staticMetadata) {
        return new PlaybackState(this.mediaPeriodId, timeline, requestedPositionUs, durationUs, this.playbackState, this.playbackError, this.isLoading, playbackParameters, trackSelectorResult, staticMetadata, this.placeholderTimeline, this.playWhenReady, this.playWhenReadyReason, this.mediaMetadata, this.bufferedPositionUs, totalBufferedDurationUs, positionUs, SystemClock.elapsedRealtime());
    }

    public final PlaybackState withPlayWhenReady(int playWhenReadyReason, boolean playWhenReady) {
        return new PlaybackState(this.mediaPeriodId, this.timeline, this.requestedPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.playbackParameters, this.trackSelectorResult, this.staticMetadata, this.placeholderTimeline, playWhenReady, playWhenReadyReason, this.mediaMetadata, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.updateTimeMs);
    }

    public final PlaybackState withPlaybackError(ExoPlaybackException playbackError) {
        return new PlaybackState(this.mediaPeriodId, this.timeline, this.requestedPositionUs, this.durationUs, this.playbackState, playbackError, this.isLoading, this.playbackParameters, this.trackSelectorResult, this.staticMetadata, this.placeholderTimeline, this.playWhenReady, this.playWhenReadyReason, this.mediaMetadata, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.updateTimeMs);
    }

    public final PlaybackState withPlaybackState(int playbackState) {
        return new PlaybackState(this.mediaPeriodId, this.timeline, this.requestedPositionUs, this.durationUs, playbackState, this.playbackError, this.isLoading, this.playbackParameters, this.trackSelectorResult, this.staticMetadata, this.placeholderTimeline, this.playWhenReady, this.playWhenReadyReason, this.mediaMetadata, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.updateTimeMs);
    }

    public final PlaybackState withPeriodId(Timeline mediaPeriodId) {
        return new PlaybackState(mediaPeriodId, this.timeline, this.requestedPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.playbackParameters, this.trackSelectorResult, this.staticMetadata, this.placeholderTimeline, this.playWhenReady, this.playWhenReadyReason, this.mediaMetadata, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.updateTimeMs);
    }

    public final boolean isPlaying() {
        return this.playbackState == 3 && this.playWhenReady && this.playWhenReadyReason == 0;
    }
}
