package unnamed;

// Stands in for the ad SDK's holder of an ad component (obfuscated internal), the same as ComponentSource.
public class ComponentProvider extends ComponentSource {
    public ComponentProvider() {}
}
