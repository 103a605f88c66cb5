package unnamed;

// Stands in for the ad SDK's two-string signal (obfuscated internal).
public final class StringPairResult {
    public final int kind;
    public final String first;
    public final String second;

    public StringPairResult(int kind, String first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
