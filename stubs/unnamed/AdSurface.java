package unnamed;

// Stands in for the ad SDK's ad surface (obfuscated internal).
public interface AdSurface {
    boolean isDestroyed();

    void setInOverlay(boolean inOverlay);
}
