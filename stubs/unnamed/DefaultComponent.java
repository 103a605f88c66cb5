package unnamed;

// Stands in for the ad SDK's default component (obfuscated internal).
public final class DefaultComponent {
}
