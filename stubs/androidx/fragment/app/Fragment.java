package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.fragment.app.Fragment, under the member names the app's code uses: a
 * fragment that a host activity attaches (its view is inflated through w() into the container)
 * and resumes (C()) and pauses (onPause()) with itself.
 */
public class Fragment {
    /** The arguments. */
    public Bundle m;
    /** The host while attached, else null. */
    public u_2 z_3;
    /** Set by a lifecycle callback that ran to its end. */
    public boolean J;
    public View view;

    /** Creates the fragment's view (onCreateView). */
    public View w(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** Called when the host resumes (onResume). */
    public void C() {
        J = true;
    }

    /** Called when the host pauses. */
    public void onPause() {
        J = true;
    }

    /** The context of the host, or null while detached (getContext). */
    public final Context k() {
        return z_3 != null ? z_3.U : null;
    }

    /** The context of the host (requireContext). */
    public final Context N() {
        Context context = k();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** The host's resources (getResources). */
    public final Resources o() {
        return N().getResources();
    }

    /** Attaches the fragment to an activity and puts its view into the container. */
    public final void attach(Activity activity, ViewGroup container, Bundle arguments) {
        m = arguments;
        z_3 = new u_2(activity);
        view = w(LayoutInflater.from(activity), container);
        if (view != null) {
            container.addView(view);
        }
    }
}
