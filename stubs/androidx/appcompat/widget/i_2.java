package androidx.appcompat.widget;

import widget.menu.MenuItemHost;

/**
 * Stand-in for androidx.appcompat.widget.ActionMenuPresenter.ActionMenuPopupCallback: the host
 * an action menu item view finds its presenter, and so its popup, through.
 */
public class i_2 implements MenuItemHost {
    /** The presenter. */
    public final ActionMenuPresenter a;

    public i_2(ActionMenuPresenter a) {
        this.a = a;
    }
}
