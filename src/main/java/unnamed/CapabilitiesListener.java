/*
 * A single-method listener interface, called with no arguments.
 */
package unnamed;

// Told when a renderer's capabilities change (e.g. the audio output route changed).
public interface CapabilitiesListener {
    void onCapabilitiesChanged();
}
