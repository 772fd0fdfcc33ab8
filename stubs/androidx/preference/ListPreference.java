package androidx.preference;

import android.app.AlertDialog;

/**
 * Stand-in for androidx.preference.ListPreference: an entry whose value is one of entryValues; a
 * tap on its row opens a single-choice dialog of the entries and stores the chosen value.
 */
public final class ListPreference extends Preference {
    public CharSequence[] entries;
    public CharSequence[] entryValues;
    /** The dialog title. */
    public CharSequence mDialogTitle;

    /** Sets the entry names shown for entryValues. */
    public void setEntries(CharSequence[] entries) {
        this.entries = entries;
    }

    /** The index of the stored value (or the default value) in entryValues, or -1. */
    public int findIndexOfValue() {
        String value = getSharedPreferences().getString(key, (String) defaultValue);
        for (int index = 0; entryValues != null && index < entryValues.length; index++) {
            if (entryValues[index].toString().equals(value)) {
                return index;
            }
        }
        return -1;
    }

    /** The name of the selected entry, or null. */
    public CharSequence getEntry() {
        int index = findIndexOfValue();
        return index >= 0 && entries != null ? entries[index] : null;
    }

    @Override
    protected void onClick() {
        new AlertDialog.Builder(titleView.getContext())
                .setTitle(mDialogTitle)
                .setSingleChoiceItems(entries, findIndexOfValue(), (dialog, which) -> {
                    dialog.dismiss();
                    getSharedPreferences().edit().putString(key, entryValues[which].toString()).apply();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
