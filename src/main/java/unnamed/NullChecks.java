package unnamed;

public class NullChecks extends Checks {
    public NullChecks() {}
}
