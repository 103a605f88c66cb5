package unnamed;

// Stands in for the ad SDK's coded task (obfuscated internal).
public final class CodedTask {
    public CodedTask(int kind) {
    }
}
