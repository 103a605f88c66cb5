package unnamed;

import com.google.android.exoplayer2.source.TrackGroupArray;

public final class TrackInfoHolder {
    public final int[] trackTypes;
    public final TrackGroupArray[] trackFormats;
    public final int[][][] rendererConfigs;
    public final int[] rendererSupport;
    public final TrackGroupArray unmappedGroup;

    public TrackInfoHolder(int[] trackTypes, TrackGroupArray[] trackFormats, int[] rendererSupport, int[][][] rendererConfigs, TrackGroupArray unmappedGroup) {
        this.trackTypes = trackTypes;
        this.trackFormats = trackFormats;
        this.rendererConfigs = rendererConfigs;
        this.rendererSupport = rendererSupport;
        this.unmappedGroup = unmappedGroup;
    }

    public final int getTrackType(int i) {
        return this.trackTypes[i];
    }

    public final TrackGroupArray getTrackFormat(int i) {
        return this.trackFormats[i];
    }

    public final TrackGroupArray getUnmappedGroup() {
        return this.unmappedGroup;
    }
}
