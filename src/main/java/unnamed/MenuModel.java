/*
 * Android's Menu under an app name, adding no members of its own.
 */
package unnamed;

public interface MenuModel extends android.view.Menu {
}
