package unnamed;

// Stands in for the ad SDK's ad response (obfuscated internal).
public final class AdResponse {
    public AdContent content;
    public boolean customCloseAllowed;
    public boolean immersiveAllowed;
    public boolean reportsEvents;
    public int orientation;
    public String adUrl;
}
