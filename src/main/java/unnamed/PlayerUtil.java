package unnamed;

public class PlayerUtil extends PlatformInfo {
    public PlayerUtil() {}
}
