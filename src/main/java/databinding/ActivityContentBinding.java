/*
 * Inflates activity_content and keeps its root and two frames. The help, settings and content
 * screens share this binding: each puts its fragment in container and its banner in
 * adContainerView.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.algosoftware.elementscodecalc.R;

/** The app's view binding of activity_content: a fragment container above the banner container. */
public final class ActivityContentBinding {
    public final LinearLayout root;
    public final FrameLayout container;
    public final FrameLayout adContainerView;

    public ActivityContentBinding(LinearLayout root, FrameLayout container, FrameLayout adContainerView) {
        this.root = root;
        this.container = container;
        this.adContainerView = adContainerView;
    }

    public static ActivityContentBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must pass root to
        // setContentView. The cast fails if the layout's root is not a LinearLayout, and
        // findViewById gives null for a missing id.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_content, null, false);
        return new ActivityContentBinding(root, root.findViewById(R.id.container), root.findViewById(R.id.adContainerView));
    }
}
