package compat;

import android.app.Activity;
import android.app.ActionBar;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx AppCompatActivity (with FragmentActivity's part): a platform activity with
 * the platform action bar, which hosts fragments and resumes and pauses them with itself.
 */
public abstract class ToolbarActivity extends Activity {
    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        for (Fragment fragment : fragments) {
            fragment.performResume();
        }
    }

    @Override
    public void onPause() {
        for (Fragment fragment : fragments) {
            fragment.onPause();
        }
        super.onPause();
    }

    /** The action bar, or null when the theme has none. */
    public final ActionBarHost supportActionBar() {
        ActionBar actionBar = getActionBar();
        return actionBar != null ? new ActionBarHost(actionBar) : null;
    }

    /** Attaches a fragment with its arguments into the container with the given id. */
    public final void showFragment(int containerId, Fragment fragment, Bundle arguments) {
        fragment.attach(this, (ViewGroup) findViewById(containerId), arguments);
        fragments.add(fragment);
    }
}
