package unnamed;

// Stands in for the ad SDK's dependency provider (obfuscated internal).
public interface InstanceSource {
    Object zzb();
}
