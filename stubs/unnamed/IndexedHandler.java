package unnamed;

// Stands in for the ad SDK's web view message handler (obfuscated internal).
public final class IndexedHandler {
    public IndexedHandler(RewardListener listener, int kind) {
    }
}
