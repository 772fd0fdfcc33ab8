package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;
import android.widget.TextView;

import widget.menu.MenuItemHost;
import widget.menu.MenuItemInvoker;

/**
 * Stand-in for androidx.appcompat.view.menu.ActionMenuItemView: a menu item shown as a view in
 * the action bar.
 */
public class ActionMenuItemView extends TextView {
    /** The item shown. */
    public MenuItem mItemData;
    /** Carries out the item. */
    public MenuItemInvoker mItemInvoker;
    /** The host that knows the item's popup. */
    public MenuItemHost mPopupCallback;

    public ActionMenuItemView(Context context) {
        super(context);
    }
}
