package unnamed;

public class Helpers extends Checks {
    public Helpers() {}
}
