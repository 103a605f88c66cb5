/*
 * Immutable pair of a host object and an int kind, stored for code that reads them.
 */
package unnamed;

// A callback that acts on the screen that owns it, picked by kind.
public class HostCallback {
    public final Object host;
    public final int kind;

    public HostCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }
}
