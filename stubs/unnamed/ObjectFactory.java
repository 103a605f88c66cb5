package unnamed;

// Stands in for the ad SDK's dependency provider (obfuscated internal), the same as InstanceSource.
public interface ObjectFactory extends InstanceSource {
}
