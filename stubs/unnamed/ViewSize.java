package unnamed;

// Stands in for the ad SDK's web view size (obfuscated internal).
public final class ViewSize {
    public ViewSize(int kind, int width, int height) {
    }
}
