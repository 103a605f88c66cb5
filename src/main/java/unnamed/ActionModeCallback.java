/*
 * Callbacks an action mode makes to its client: creating and preparing over a MenuModel, item
 * clicks, and destruction.
 */
package unnamed;

import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onCreateActionMode(ActionModeImpl mode, MenuModel menu);
    boolean onActionItemClicked(ActionModeImpl mode, MenuItem item);
    void onDestroyActionMode(ActionModeImpl mode);
    boolean onPrepareActionMode(ActionModeImpl mode, MenuModel menu);
}
