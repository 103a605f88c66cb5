package unnamed;

public abstract class FragmentException extends RuntimeException {
    public final ho fragment;

    public FragmentException(ho fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
