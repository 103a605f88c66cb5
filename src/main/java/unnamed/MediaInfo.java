package unnamed;

// A media item of the playlist.
public class MediaInfo {
}
