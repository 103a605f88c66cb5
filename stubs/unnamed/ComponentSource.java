package unnamed;

// Stands in for the ad SDK's holder of an ad component (obfuscated internal).
public class ComponentSource {
    public Object component;

    public ComponentSource() {}
}
