package androidx.appcompat.widget;

import widget.menu.MenuItemHost;

/**
 * Stand-in for androidx.appcompat.widget.ActionMenuPresenter.ActionMenuPopupCallback: the host
 * an action menu item view finds its presenter, and so its popup, through.
 */
public class ActionMenuPopupCallback implements MenuItemHost {
    /** The presenter. */
    public final ActionMenuPresenter presenter;

    public ActionMenuPopupCallback(ActionMenuPresenter presenter) {
        this.presenter = presenter;
    }
}
