/*
 * Lazily builds and shows a menu popup anchored to a view, and caches it until dismissal.
 * createPopup picks a cascading or standard popup by the display's smaller side and copies the
 * helper's anchor, callback, icon and gravity settings into it, so those fields must be set before
 * the first show. show then applies optional touch offsets and an epicenter before showing the
 * popup. onDismiss drops the cache so the next show builds a fresh popup.
 */
package widget.menu;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.algosoftware.elementscodecalc.R;

import views.ViewDirections;

/**
 * Presents a menu as a small, simple popup anchored to another view.
 */
public class MenuPopupHelper {
    public final Context context;
    public final MenuBuilder menu;
    public final boolean overflowOnly;
    public final int defStyleAttr;
    public final int defStyleRes;

    public View anchorView;
    public MenuCallback callback;
    public MenuPopup popup;
    public boolean forceShowIcon;

    public PopupWindow.OnDismissListener dismissListener;
    public int gravity = Gravity.START;

    /**
     * Passed to every popup this helper creates; the same instance is reused across rebuilt
     * popups.
     */
    public final PopupDismissListener internalDismissListener = new PopupDismissListener(this);

    public MenuPopupHelper(
            Context context,
            MenuBuilder menu,
            View anchorView,
            boolean overflowOnly) {
        // Defaults to the overflow-menu style attribute with no default style resource.
        this(R.attr.actionOverflowMenuStyle, 0, context, anchorView, menu, overflowOnly);
    }

    /** Construct a new helper for a menu. The popup has not been made visible. */
    public MenuPopupHelper(
            int defStyleAttr,
            int defStyleRes,
            Context context,
            View anchorView,
            MenuBuilder menu,
            boolean overflowOnly) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.defStyleAttr = defStyleAttr;
        this.defStyleRes = defStyleRes;
    }

    public final MenuPopup createPopup() {
        // Builds only once. Later calls return the cached popup until onDismiss clears it, so
        // setter changes made after that point do not reach the existing popup.
        if (popup == null) {
            Context context = this.context;
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay();
            Point displaySize = new Point();
            DisplayHelper.getSize(display, displaySize);
            // Uses the smaller side so rotation does not change the choice: a 1080 by 1920 display
            // compares 1080 against the minimum-width dimension in pixels.
            int smallestDimension = Math.min(displaySize.x, displaySize.y);
            boolean preferXCascade = smallestDimension >= context.getResources()
                    .getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);
            MenuPopup menuPopup;
            if (preferXCascade) {
                menuPopup = new CascadingMenuPopup(context, anchorView,
                        defStyleAttr, defStyleRes, overflowOnly);
            } else {
                // Standard popups receive the menu in their constructor, and both kinds also
                // receive it through addMenu below.
                menuPopup = new StandardMenuPopup(defStyleAttr, defStyleRes,
                            context, anchorView, menu, overflowOnly);
            }
            // Apply properties
            menuPopup.addMenu(menu);
            menuPopup.setOnDismissListener(internalDismissListener);
            menuPopup.setAnchorView(anchorView);
            menuPopup.setCallback(callback);
            menuPopup.setForceShowIcon(forceShowIcon);
            menuPopup.setGravity(gravity);

            popup = menuPopup;
        }
        return popup;
    }

    public final boolean isShowing() {
        PopupState popup1 = popup;
        // False when no popup exists yet or it was dismissed; unlike show, this never creates one.
        return popup1 != null && popup1.isShowing();
    }

    public void onDismiss() {
        // Clearing the cache before notifying means a listener that calls show gets a newly built
        // popup.
        popup = null;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public final void show(int x, int y, boolean useOffsets, boolean showTitle) {
        // Creates the popup on first use; calling show again while it is cached reuses the same
        // instance.
        MenuPopup popup = createPopup();
        popup.setShowTitle(showTitle);

        if (useOffsets) {
            // Masking with 7 keeps the horizontal gravity bits after START or END is resolved
            // against the anchor's layout direction; only a right-aligned result shifts x.
            if ((Gravity.getAbsoluteGravity(gravity, ViewDirections.getLayoutDirection(anchorView)) & 7)
                    == Gravity.RIGHT) {
                // Moves x left by the anchor width. With x at 300 and a 100 px anchor, the offset
                // becomes 200.
                x -= anchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            // Half of 48 dp in pixels: at density 2.0 this is 48, giving a 96 px square epicenter
            // centred on the offset point.
            int halfSize = (int) (context.getResources().getDisplayMetrics().density * 48.0F / 2.0F);
            popup.epicenterBounds = new Rect(x - halfSize, y - halfSize,
                                x + halfSize, y + halfSize);
        }
        popup.show();
    }
}
