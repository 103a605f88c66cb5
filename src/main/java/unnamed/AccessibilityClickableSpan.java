/*
 * Routes a click on a text span to an accessibility action: the span stores its id, a provider and
 * a virtual view id, and on click passes them to the provider's node info.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final NodeInfoWrapper provider;
    public final int virtualViewId;

    public AccessibilityClickableSpan(int spanId, NodeInfoWrapper provider, int virtualViewId) {
        this.spanId = spanId;
        this.provider = provider;
        this.virtualViewId = virtualViewId;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The span id travels in the bundle under a fixed key, so the action can tell which span
        // was clicked.
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.provider.info.performAction(this.virtualViewId, bundle);
    }
}
