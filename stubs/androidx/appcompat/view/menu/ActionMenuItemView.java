package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;
import android.widget.TextView;

import widget.menu.MenuItemHost;
import widget.menu.MenuItemInvoker;

/**
 * Stand-in for androidx.appcompat.view.menu.ActionMenuItemView: a menu item shown as a view in
 * the action bar, under the field names the app's code uses.
 */
public class ActionMenuItemView extends TextView {
    /** The item shown (mItemData). */
    public MenuItem o;
    /** Carries out the item (mItemInvoker). */
    public MenuItemInvoker r;
    /** The host that knows the item's popup (mPopupCallback). */
    public MenuItemHost t;

    public ActionMenuItemView(Context context) {
        super(context);
    }
}
