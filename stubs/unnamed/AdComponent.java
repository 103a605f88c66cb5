package unnamed;

// Stands in for the ad SDK's ad component (obfuscated internal).
public interface AdComponent {
}
