package unnamed;

// Hands out track ids 0, 1, 2...; formatId is the current one as text.
public class TrackIdGenerator {
    public int trackId = -1;
    public String formatId;

    public void generateNewId() {
        trackId++;
        formatId = Integer.toString(trackId);
    }

    public void requireGenerated() {
        Checks.checkState(formatId != null);
    }
}
