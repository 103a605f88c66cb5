package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

// TrackSelectionParameters.Builder with the defaults for the screen of context.
public class TrackParamsBuilder extends TrackSelectionParameters.Builder {
    public TrackParamsBuilder(Context context) {
        super(context);
    }
}
