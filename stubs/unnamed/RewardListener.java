package unnamed;

// Stands in for the ad SDK's reward listener (obfuscated internal).
public final class RewardListener {
}
