package unnamed;

public class StateChecks extends Checks {
    public StateChecks() {}
}
