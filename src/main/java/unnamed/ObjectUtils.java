package unnamed;

public class ObjectUtils extends Checks {
    public ObjectUtils() {}
}
