package unnamed;

// Stands in for the ad SDK's ad component (obfuscated internal): its providers.
public final class AdComponentImpl implements AdComponent {
    public InstanceSource rewardListener;
    public InstanceSource webViewConfigurator;
    public InstanceSource overlayListener;
}
