package widget.menu;

import android.graphics.Point;
import android.view.Display;

/**
 * Display size lookups.
 */
public final class DisplayHelper {
    private DisplayHelper() {
    }

    /** Puts the display's full size in pixels, decorations included, into outSize. */
    public static void getSize(Display display, Point outSize) {
        display.getRealSize(outSize);
    }
}
