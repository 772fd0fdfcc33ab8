package widget.menu;

import android.content.Context;
import android.view.View;

/**
 * The menu popup for large displays; its menu comes through addMenu.
 */
public final class CascadingMenuPopup extends MenuPopup {
    public CascadingMenuPopup(Context context, View anchorView, int defStyleAttr, int defStyleRes,
            boolean overflowOnly) {
        super(context, anchorView, defStyleAttr, defStyleRes, overflowOnly);
    }
}
