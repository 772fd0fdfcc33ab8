package widget.menu;

import android.view.MenuItem;

/**
 * Carries out a menu item's action.
 */
public interface MenuItemInvoker {
    /** True when the item was handled. */
    boolean invokeItem(MenuItem item);
}
