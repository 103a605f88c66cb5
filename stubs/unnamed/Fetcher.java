package unnamed;

// Stands in for the ad SDK's config fetcher (obfuscated internal).
public final class Fetcher {
}
