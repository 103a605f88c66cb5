package unnamed;

// Stands in for the ad SDK's result of a request step (obfuscated internal).
public final class StepResult {
}
