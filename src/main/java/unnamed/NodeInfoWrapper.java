/*
 * Holds one AccessibilityNodeInfo as given, adding no behaviour of its own.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

// Wraps the platform node info that accessibility actions are performed on.
public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
