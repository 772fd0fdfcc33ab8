package util;

import android.view.View;

/** Looks up a view by id below a root view, as the generated view bindings do. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The view with the id in the root's tree, or null. */
    public static View findChildViewById(View rootView, int id) {
        return rootView.findViewById(id);
    }
}
