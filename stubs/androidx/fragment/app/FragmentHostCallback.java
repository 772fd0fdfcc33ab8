package androidx.fragment.app;

import android.app.Activity;

/** Stand-in for the fragment host (FragmentHostCallback): holds the activity a fragment runs in. */
public final class FragmentHostCallback {
    public final Activity mContext;

    public FragmentHostCallback(Activity activity) {
        this.mContext = activity;
    }
}
