package unnamed;

public abstract class PolicyViolation extends FragmentException {
    public PolicyViolation(ho fragment, String message) {
        super(fragment, message);
    }
}
