package unnamed;

// Track selection overrides (TrackSelectionParameters.overrides); TrackOverrides is the same under another name.
public class OverrideList {
}
