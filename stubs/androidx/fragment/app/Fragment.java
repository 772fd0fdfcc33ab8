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
 * fragment that a host activity attaches (its view is inflated through onCreateView() into the
 * container) and resumes (onResume()) and pauses (onPause()) with itself.
 */
public class Fragment {
    /** The arguments. */
    public Bundle mArguments;
    /** The host while attached, else null. */
    public FragmentHostCallback mHost;
    /** Set by a lifecycle callback that ran to its end. */
    public boolean mCalled;
    public View view;

    /** Creates the fragment's view. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** Called when the host resumes. */
    public void onResume() {
        mCalled = true;
    }

    /** Resumes the fragment with its host: calls onResume(). */
    public void performResume() {
        onResume();
    }

    /** Called when the host pauses. */
    public void onPause() {
        mCalled = true;
    }

    /** The context of the host, or null while detached. */
    public final Context getContext() {
        return mHost != null ? mHost.mContext : null;
    }

    /** The context of the host. */
    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** The host's resources. */
    public final Resources getResources() {
        return requireContext().getResources();
    }

    /** Attaches the fragment to an activity and puts its view into the container. */
    public final void attach(Activity activity, ViewGroup container, Bundle arguments) {
        mArguments = arguments;
        mHost = new FragmentHostCallback(activity);
        view = onCreateView(LayoutInflater.from(activity), container);
        if (view != null) {
            container.addView(view);
        }
    }
}
