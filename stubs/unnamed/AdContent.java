package unnamed;

// Stands in for the ad SDK's ad page content (obfuscated internal).
public final class AdContent {
    public String baseUrl;
    public String html;
}
