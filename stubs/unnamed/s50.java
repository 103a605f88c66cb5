package unnamed;

// Stands in for the media library's obfuscated s50, a track selector's result.
public final class s50 {
}
