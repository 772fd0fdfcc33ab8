package widget.menu;

/**
 * Told when a popup closes its menu.
 */
public interface MenuCallback {
    void onCloseMenu(MenuBuilder menu);
}
