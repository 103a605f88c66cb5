/*
 * An abstract AppCompat ActionMode with only a no-argument constructor.
 */
package unnamed;

public abstract class ActionModeImpl extends androidx.appcompat.view.ActionMode {
    public ActionModeImpl() {}
}
