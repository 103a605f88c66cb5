package unnamed;

// Stands in for the ad SDK's named stage timer (obfuscated internal).
public final class StageTimer {
    public final String name;
    public final TimerCategory category;

    public StageTimer(String name, TimerCategory category) {
        this.name = name;
        this.category = category;
    }
}
