/*
 * Holds the about screen's inflated root and its banner container, found by id in activity_about.
 */
package views;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.algosoftware.elementscodecalc.R;

/** The app's view binding of activity_about: the about text above the banner container. */
public final class AboutBinding {
    public final LinearLayout root;
    public final FrameLayout adContainerView;

    public AboutBinding(LinearLayout root, FrameLayout adContainerView) {
        this.root = root;
        this.adContainerView = adContainerView;
    }

    public static AboutBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the caller places root itself; the cast expects the
        // layout's top view to be a LinearLayout.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_about, null, false);
        return new AboutBinding(root, root.findViewById(R.id.adContainerView));
    }
}
