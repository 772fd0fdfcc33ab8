/*
 * Shows a MenuBuilder's item titles in a modal ListPopupWindow anchored to a view. The setters
 * only store fields. show() reads them all at once, builds a new window and keeps it in window
 * until that window is dismissed, when the close callback and then the dismiss listener run.
 * isShowing and getListView read that same field, so both report nothing once the popup is
 * dismissed.
 */
package widget.menu;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A menu shown as a list in a popup window anchored to a view. Set it up, then show() it.
 */
public abstract class MenuPopup implements PopupState {
    public final Context context;
    public final int defStyleAttr;
    public final int defStyleRes;
    public final boolean overflowOnly;

    /**
     * show() reads items from this, so addMenu or a subclass must set it before show() is called.
     */
    public MenuBuilder menu;
    public View anchorView;
    public MenuCallback callback;
    public boolean forceShowIcon;
    public int gravity;
    public boolean showTitle;
    public int horizontalOffset;
    public int verticalOffset;
    /** Where the popup's enter and exit transitions start from, relative to the anchor. */
    public Rect epicenterBounds;
    public PopupWindow.OnDismissListener dismissListener;
    /** The window while shown, else null. */
    public ListPopupWindow window;

    public MenuPopup(Context context, View anchorView, int defStyleAttr, int defStyleRes,
            boolean overflowOnly) {
        this.context = context;
        this.anchorView = anchorView;
        this.defStyleAttr = defStyleAttr;
        this.defStyleRes = defStyleRes;
        this.overflowOnly = overflowOnly;
    }

    public void addMenu(MenuBuilder menu) {
        this.menu = menu;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setCallback(MenuCallback callback) {
        this.callback = callback;
    }

    public void setForceShowIcon(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setHorizontalOffset(int x) {
        horizontalOffset = x;
    }

    public void setVerticalOffset(int y) {
        verticalOffset = y;
    }

    /** Shows the menu's items below the anchor (the header title above them when asked). */
    public void show() {
        // A second show() while the window is up does nothing, so one popup never stacks a second
        // window.
        if (isShowing()) {
            return;
        }
        ListPopupWindow window = new ListPopupWindow(context, null, defStyleAttr, defStyleRes);
        // One simple_list_item_1 row per title, in the order of menu.items.
        window.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1,
                menu.items));
        window.setAnchorView(anchorView);
        window.setDropDownGravity(gravity);
        window.setHorizontalOffset(horizontalOffset);
        window.setVerticalOffset(verticalOffset);
        window.setEpicenterBounds(epicenterBounds);
        // The header becomes the list's prompt view only when it is both asked for and present.
        if (showTitle && menu.headerTitle != null) {
            TextView title = new TextView(context);
            title.setText(menu.headerTitle);
            window.setPromptView(title);
        }
        window.setModal(true);
        // The field is cleared first, so isShowing is already false inside the callback and the
        // listener, and a later show() builds a fresh window.
        window.setOnDismissListener(() -> {
            this.window = null;
            if (callback != null) {
                callback.onCloseMenu(menu);
            }
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
        // Stored before show(), so isShowing and getListView see this window as soon as it
        // appears.
        this.window = window;
        window.show();
    }

    @Override
    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    @Override
    public ListView getListView() {
        return window == null ? null : window.getListView();
    }
}
