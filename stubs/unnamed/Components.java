package unnamed;

// Stands in for the ad SDK's component helper (obfuscated internal): unwraps a held component.
public final class Components {
    public static Object unwrap(ComponentSource source) {
        return source.component;
    }
}
