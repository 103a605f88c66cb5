package unnamed;

public class MediaUtil extends PlatformInfo {
    public MediaUtil() {}
}
