/*
 * Declares one callback that receives the id of a chosen menu item.
 */
package app.core.main.callbacks;

public interface DrawerCallbacks {
    void selectMenuItem(int menuId);
}
