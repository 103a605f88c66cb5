package unnamed;

public class ParamChecks extends Checks {
    public ParamChecks() {}
}
