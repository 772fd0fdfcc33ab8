package androidx.fragment.app;

import android.app.Activity;

/** Stand-in for the fragment host (FragmentHostCallback): holds the activity a fragment runs in. */
public final class u_2 {
    public final Activity U;

    public u_2(Activity activity) {
        this.U = activity;
    }
}
