package unnamed;

// Opens the output of a track by its id and type (1: audio, 2: video).
public interface TrackProvider {
    TrackSink track(int id, int type);
}
