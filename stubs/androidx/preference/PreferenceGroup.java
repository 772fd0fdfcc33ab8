package androidx.preference;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.preference.PreferenceGroup: an entry that holds other entries. */
public class PreferenceGroup extends Preference {
    public final List<Preference> children = new ArrayList<>();

    /** Finds the entry with the key in this group or its sub-groups, or null (findPreference). */
    public final Preference findPreference(CharSequence key) {
        for (Preference child : children) {
            if (key.toString().equals(child.key)) {
                return child;
            }
            if (child instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) child).findPreference(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Detaches this group and its entries from their manager. */
    public final void onDetached() {
        mPreferenceManager = null;
        for (Preference child : children) {
            if (child instanceof PreferenceGroup) {
                ((PreferenceGroup) child).onDetached();
            } else {
                child.mPreferenceManager = null;
            }
        }
    }
}
