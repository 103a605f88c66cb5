/*
 * Stores three ad ids, which apply sets together.
 */
package unnamed;

import com.galmeren.player.Activities.ePlayer;

// The stored ad settings that ePlayer applies when it is created: the ids its ad loaders use, kept only while
// ads are enabled.
public final class ConfigManager {
    public String adUnitId = "";
    public String gameId = "";
    public String placementId = "";

    public ConfigManager(ePlayer player) {}

    /**
     * With adsEnabled false, each id becomes an empty string whatever is passed in.
     */
    public final void apply(String adUnitId, String gameId, String placementId, boolean adsEnabled) {
        this.adUnitId = adsEnabled ? adUnitId : "";
        this.gameId = adsEnabled ? gameId : "";
        this.placementId = adsEnabled ? placementId : "";
    }
}
