/*
 * Lets a drag that starts on an action menu item continue into that item's overflow popup.
 * getPopup walks from the item view's popup callback to its presenter's action-button popup
 * helper. onForwardingStarted forwards only after invoking the item succeeds and that popup is
 * showing.
 */
package widget.menu;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuPopupCallback;
import androidx.appcompat.widget.ForwardingListener;

/**
 * A {@link ForwardingListener} that forwards drags on an action menu item view to its popup.
 */
public final class OverflowForwardingListener extends ForwardingListener {
    public final ActionMenuItemView menuItemView;

    public OverflowForwardingListener(ActionMenuItemView docker) {
        super(docker);
        menuItemView = docker;
    }

    @Override
    public final PopupState getPopup() {
        MenuPopupHelper overflowPopup = null;
        // Yields null when the view has no popup callback or the presenter has no action-button
        // popup.
        MenuItemHost popupCallback = menuItemView.mPopupCallback;
        if (popupCallback != null) {
            overflowPopup = ((ActionMenuPopupCallback) popupCallback).presenter.mActionButtonPopup;
        }
        // createPopup builds and caches the popup if needed, so this call can create one even when
        // nothing is showing.
        return overflowPopup != null ? overflowPopup.createPopup() : null;
    }

    @Override
    public final boolean onForwardingStarted() {
        ActionMenuItemView menuItemView = this.menuItemView;
        MenuItemInvoker itemInvoker = menuItemView.mItemInvoker;
        // The item is invoked first; a false result from the invoker, or a popup that is not
        // showing afterwards, cancels forwarding.
        if (itemInvoker != null && itemInvoker.invokeItem(menuItemView.mItemData)) {
            PopupState popup = getPopup();
            return popup != null && popup.isShowing();
        }
        return false;
    }
}
