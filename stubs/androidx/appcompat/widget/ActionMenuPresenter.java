package androidx.appcompat.widget;

import widget.menu.MenuPopupHelper;

/**
 * Stand-in for androidx.appcompat.widget.ActionMenuPresenter: holds the popup of the action
 * button whose submenu is open.
 */
public class ActionMenuPresenter {
    public MenuPopupHelper mActionButtonPopup;
}
