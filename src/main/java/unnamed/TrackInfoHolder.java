package unnamed;

public final class TrackInfoHolder {
    public final int[] trackTypes;
    public final bV0[] trackFormats;
    public final int[][][] rendererConfigs;
    public final int[] rendererSupport;
    public final bV0 unmappedGroup;

    public TrackInfoHolder(int[] trackTypes, bV0[] trackFormats, int[] rendererSupport, int[][][] rendererConfigs, bV0 unmappedGroup) {
        this.trackTypes = trackTypes;
        this.trackFormats = trackFormats;
        this.rendererConfigs = rendererConfigs;
        this.rendererSupport = rendererSupport;
        this.unmappedGroup = unmappedGroup;
    }

    public final int getTrackType(int i) {
        return this.trackTypes[i];
    }

    public final bV0 getTrackFormat(int i) {
        return this.trackFormats[i];
    }

    public final bV0 getUnmappedGroup() {
        return this.unmappedGroup;
    }
}
