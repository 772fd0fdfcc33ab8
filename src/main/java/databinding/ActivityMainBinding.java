/*
 * Inflates activity_main and keeps its root, the banner frame and the RecyclerView of groups.
 * MainActivity gives groups a layout manager and the list adapter, and places the banner in
 * adContainerView.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.algosoftware.elementscodecalc.R;

/** The app's view binding of activity_main. */
public final class ActivityMainBinding {
    public final LinearLayout root;
    public final FrameLayout adContainerView;
    public final RecyclerView groups;

    public ActivityMainBinding(LinearLayout root, FrameLayout adContainerView, RecyclerView groups) {
        this.root = root;
        this.adContainerView = adContainerView;
        this.groups = groups;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Works like ActivityContentBinding.inflate: no parent, the root cast to LinearLayout, and
        // the children found by id, which gives null if an id is missing.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_main, null, false);
        return new ActivityMainBinding(root, root.findViewById(R.id.adContainerView), root.findViewById(R.id.groups));
    }
}
