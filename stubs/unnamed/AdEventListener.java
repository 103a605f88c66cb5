package unnamed;

// Stands in for the ad SDK's ad event listener (obfuscated internal).
public interface AdEventListener {
    void zzf();
}
