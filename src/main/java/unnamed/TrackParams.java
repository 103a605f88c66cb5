package unnamed;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

// ExoPlayer's TrackSelectionParameters.
public class TrackParams extends TrackSelectionParameters {
    public TrackParams(TrackSelectionParameters.Builder builder) {
        super(builder);
    }
}
