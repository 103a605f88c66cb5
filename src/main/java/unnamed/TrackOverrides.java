package unnamed;

public class TrackOverrides extends OverrideList {
    public static final TrackOverrides EMPTY = new TrackOverrides();
}
