package unnamed;

public class Asserts extends Checks {
    public Asserts() {}
}
