package unnamed;

public class DeviceInfo extends PlatformInfo {
    public DeviceInfo() {}
}
