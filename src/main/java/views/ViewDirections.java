package views;

import android.view.View;

/**
 * Layout direction lookups for views.
 */
public final class ViewDirections {
    private ViewDirections() {
    }

    /** The view's resolved layout direction: LTR or RTL. */
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
