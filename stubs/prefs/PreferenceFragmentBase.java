package prefs;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

/**
 * Stand-in for androidx.preference.PreferenceFragmentCompat: creates its preference manager and
 * calls onCreatePreferences() when its view is created, then shows the manager's root screen as
 * a scrolling list of rows; message 1 of its handler shows the screen again.
 */
public abstract class PreferenceFragmentBase extends Fragment {
    /** Set by a lifecycle callback that ran to its end. */
    public boolean called;
    public PreferenceManager preferenceManager;
    /** The root screen changed and is not shown yet. */
    public boolean needsUpdate;
    public boolean resumed;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                bindPreferences();
            }
        }
    };
    private LinearLayout list;

    /** Builds the screen through preferenceManager. */
    public abstract void onCreatePreferences();

    /** The entry with the key on the root screen, or null. */
    public final Preference findPreference(CharSequence key) {
        PreferenceGroup root = preferenceManager != null ? preferenceManager.rootScreen : null;
        return root != null ? root.findPreference(key) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        preferenceManager = new PreferenceManager(requireContext());
        onCreatePreferences();
        ScrollView scroll = new ScrollView(requireContext());
        list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        bindPreferences();
        return scroll;
    }

    @Override
    public void performResume() {
        super.performResume();
        resumed = true;
    }

    /** Puts one row per entry of the root screen (categories followed by their entries) into the list. */
    private void bindPreferences() {
        needsUpdate = false;
        list.removeAllViews();
        if (preferenceManager.rootScreen != null) {
            addRows(preferenceManager.rootScreen);
        }
    }

    private void addRows(PreferenceGroup group) {
        for (Preference preference : group.children) {
            list.addView(preference.createView(requireContext()));
            if (preference instanceof PreferenceGroup) {
                addRows((PreferenceGroup) preference);
            }
        }
    }
}
