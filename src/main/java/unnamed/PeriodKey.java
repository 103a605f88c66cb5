/*
 * Value key for a media period: two keys are equal when uid and ad group both match, and the hash
 * is built from both, so it works as a map key.
 */
package unnamed;

import java.util.Objects;

// Identifies a media period: its uid, and the ad group it plays (-1 when it is not an ad).
public class PeriodKey {
    public final Object uid;
    public final int adGroupIndex;

    public PeriodKey(Object uid, int adGroupIndex) {
        this.uid = uid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAdPeriod() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object obj) {
        // uid must not be null, since equals calls it directly.
        return obj instanceof PeriodKey && uid.equals(((PeriodKey) obj).uid) && adGroupIndex == ((PeriodKey) obj).adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, adGroupIndex);
    }
}
