package unnamed;

// Stands in for the ad SDK's timer categories (obfuscated internal).
public enum TimerCategory {
    SIGNALS, PRELOADED_LOADER
}
