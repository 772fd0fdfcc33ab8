package widget.menu;

import android.widget.ListView;

/**
 * A popup that shows a list.
 */
public interface PopupState {
    boolean isShowing();

    /** The list while the popup shows, else null. */
    ListView getListView();
}
