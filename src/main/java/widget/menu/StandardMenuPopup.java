package widget.menu;

import android.content.Context;
import android.view.View;

/**
 * A menu popup given its one menu when it is made.
 */
public final class StandardMenuPopup extends MenuPopup {
    public StandardMenuPopup(int defStyleAttr, int defStyleRes, Context context, View anchorView,
            MenuBuilder menu, boolean overflowOnly) {
        super(context, anchorView, defStyleAttr, defStyleRes, overflowOnly);
        this.menu = menu;
    }
}
