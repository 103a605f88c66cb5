package unnamed;

// Stands in for the ad SDK's events of one request stage (obfuscated internal): will, did and failed.
public final class StageEvents {
    public final RequestEvent will;
    public final RequestEvent did;
    public final RequestEvent failed;

    public StageEvents(RequestEvent will, RequestEvent did, RequestEvent failed) {
        this.will = will;
        this.did = did;
        this.failed = failed;
    }
}
