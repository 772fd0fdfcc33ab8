package widget.menu;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.i_2;
import androidx.appcompat.widget.j2_2;

/**
 * A {@link j2_2} that forwards drags on an action menu item view to its popup.
 */
public final class OverflowForwardingListener extends j2_2 {
    public final ActionMenuItemView menuItemView;

    public OverflowForwardingListener(ActionMenuItemView docker) {
        super(docker);
        menuItemView = docker;
    }

    @Override
    public final PopupState b() {
        MenuPopupHelper overflowPopup = null;
        MenuItemHost view = menuItemView.t;
        if (view != null) {
            overflowPopup = ((i_2) view).a.A;
        }
        return overflowPopup != null ? overflowPopup.createPopup() : null;
    }

    @Override
    public final boolean c() {
        ActionMenuItemView menuItemView = this.menuItemView;
        MenuItemInvoker touchParameter = menuItemView.r;
        if (touchParameter != null && touchParameter.invokeItem(menuItemView.o)) {
            PopupState popup = b();
            return popup != null && popup.isShowing();
        }
        return false;
    }
}
