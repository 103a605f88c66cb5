/*
 * Holds parallel per-index track-mapping arrays and one separate TrackGroupArray. The getters
 * index the arrays directly, so an out-of-range index throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import com.google.android.exoplayer2.source.TrackGroupArray;

public final class TrackInfoHolder {
    public final int[] trackTypes;
    public final TrackGroupArray[] trackGroups;
    public final int[][][] rendererConfigs;
    public final int[] rendererSupport;
    public final TrackGroupArray unmappedGroup;

    /**
     * rendererSupport comes before rendererConfigs here, the reverse of the field order. The
     * arrays are stored by reference, so later changes to the caller's arrays show through.
     */
    public TrackInfoHolder(int[] trackTypes, TrackGroupArray[] trackGroups, int[] rendererSupport, int[][][] rendererConfigs, TrackGroupArray unmappedGroup) {
        this.trackTypes = trackTypes;
        this.trackGroups = trackGroups;
        this.rendererConfigs = rendererConfigs;
        this.rendererSupport = rendererSupport;
        this.unmappedGroup = unmappedGroup;
    }

    public final int getTrackType(int i) {
        return this.trackTypes[i];
    }

    public final TrackGroupArray getTrackGroups(int i) {
        return this.trackGroups[i];
    }

    public final TrackGroupArray getUnmappedGroup() {
        return this.unmappedGroup;
    }
}
