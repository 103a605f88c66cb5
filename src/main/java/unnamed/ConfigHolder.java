/*
 * Bundles an owner with the rule set, fetcher and sink it is set up with; value is the only
 * mutable field and the constructor leaves it null.
 */
package unnamed;

public final class ConfigHolder {
    public final RuleSet ruleSet;
    public final Fetcher fetcher;
    public final DataSink sink;
    public final ConfigOwner owner;
    public Object value;

    public ConfigHolder(ConfigOwner owner, RuleSet ruleSet, Fetcher fetcher, DataSink sink) {
        this.ruleSet = ruleSet;
        this.fetcher = fetcher;
        this.sink = sink;
        this.owner = owner;
    }
}
