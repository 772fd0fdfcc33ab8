/*
 * Settings screen that relabels a theme list, two switches and a category header from resources,
 * and reacts to preference edits. onResume registers it as a change listener on the screen's
 * shared preferences and onPause unregisters it, so only edits made while resumed are handled.
 * onCreatePreferences builds the screen, swaps it in as the root and queues a refresh. It then
 * writes defaults through a second manager only while a marker flag is unset. A theme change
 * updates ThemeSettings and the list label, and a keep-screen change updates
 * ThemeSettings.keepScreenOn.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import com.algosoftware.elementscodecalc.R;

import checks.Check;

import java.util.List;

import data.ThemeSettings;

import prefs.PreferenceFragmentBase;
import prefs.PreferenceManager;

public final class SettingsFragment extends PreferenceFragmentBase implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public final void onPause() {
        this.called = true;
        // The shared preferences come from the manager attached to the current screen
        PreferenceManager manage = this.preferenceManager.rootScreen.mPreferenceManager;
        // A root screen with no manager gives no preferences, and the listener is then neither
        // registered nor removed.
        SharedPreferences d = manage != null ? manage.getSharedPreferences() : null;
        if (d != null) {
            d.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public final void onResume() {
        this.called = true;
        PreferenceManager manage = this.preferenceManager.rootScreen.mPreferenceManager;
        SharedPreferences d = manage != null ? manage.getSharedPreferences() : null;
        if (d != null) {
            // This pairs with the unregister in onPause, so change callbacks arrive only between
            // resume and pause.
            d.registerOnSharedPreferenceChangeListener(this);
        }
        // Labels are reapplied on every resume so they follow the current context's resources.
        Context context = requireContext();
        updateThemePreference(context);
        updateSwitchPreference(context, R.string.prefConfirmExit, R.string.confirmExit, R.string.confirmationExitSub);
        updateSwitchPreference(context, R.string.prefKeepScreen, R.string.keepScreenOn, R.string.keepScreenOnSub);
        PreferenceCategory appHeader = (PreferenceCategory) findPreference(requireContext().getString(R.string.prefCategory));
        if (appHeader != null) {
            appHeader.setTitle(context.getResources().getString(R.string.appSettings));
        }
    }

    @Override
    public final void onCreatePreferences() {
        PreferenceManager preferenceManager = this.preferenceManager;
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        PreferenceScreen s = preferenceManager.createScreen(requireContext(), this.preferenceManager.rootScreen);
        PreferenceManager preferenceManager2 = this.preferenceManager;
        PreferenceGroup preferenceGroup = preferenceManager2.rootScreen;
        boolean changed = true;
        // The old root is detached before the new screen replaces it. If createScreen returned the
        // same object, nothing changes and no refresh is queued.
        if (s != preferenceGroup) {
            if (preferenceGroup != null) {
                preferenceGroup.onDetached();
            }
            preferenceManager2.rootScreen = s;
        } else {
            changed = false;
        }
        if (changed) {
            this.needsUpdate = true;
            // Message 1 is sent only while resumed and only if none is pending, so repeated swaps
            // lead to one refresh.
            if (this.resumed && !this.handler.hasMessages(1)) {
                Handler handler = this.handler;
                handler.obtainMessage(1).sendToTarget();
            }
        }
        Context context = requireContext();
        String name = PreferenceManager.getDefaultSharedPreferencesName(context);
        // A separate private preferences file holds a single boolean that marks whether defaults
        // were already applied.
        SharedPreferences sharedPreferences = context.getSharedPreferences("_has_set_default_values", Context.MODE_PRIVATE);
        if (!sharedPreferences.getBoolean("_has_set_default_values", false)) {
            // A separate manager aimed at the default preferences file in private mode builds a
            // screen once. The marker is then set, so later calls skip this block.
            PreferenceManager defaultsManager = new PreferenceManager(context);
            defaultsManager.sharedPreferencesName = name;
            defaultsManager.mode = Context.MODE_PRIVATE;
            defaultsManager.storage = null;
            defaultsManager.createScreen(context, null);
            sharedPreferences.edit().putBoolean("_has_set_default_values", true).apply();
        }
    }

    public final void updateThemePreference(Context context) {
        // If the key has no matching preference, every step below is skipped.
        ListPreference pref = (ListPreference) findPreference(requireContext().getString(R.string.prefTheme));
        if (pref != null) {
            pref.setTitle(context.getResources().getString(R.string.theme));
        }
        if (pref != null) {
            pref.setEntries(context.getResources().getStringArray(R.array.themeNames));
        }
        if (pref != null) {
            pref.mDialogTitle = context.getResources().getString(R.string.changeTheme);
        }
        if (pref != null) {
            // The summary shows the label of the selected entry, so it is set after the entries
            // are replaced.
            pref.setSummary(pref.getEntry());
        }
    }

    public final void updateSwitchPreference(Context context, int prefId, int titleId, int summaryId) {
        SwitchPreference pref = (SwitchPreference) findPreference(requireContext().getString(prefId));
        if (pref != null) {
            pref.setTitle(context.getResources().getString(titleId));
        }
        if (pref != null) {
            pref.setSummary(context.getResources().getString(summaryId));
        }
    }

    // SharedPreferences.OnSharedPreferenceChangeListener
    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        Check.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Check.checkNotNullParameter(str, "key");
        String string2 = requireContext().getString(R.string.prefTheme);
        boolean allow = Check.areEqual(str, string2);
        if (allow) {
            // A missing theme value falls back to the empty string, which is passed to
            // ThemeSettings unchanged.
            String new_theme = sharedPreferences.getString(str, "");
            if (new_theme == null) {
                new_theme = "";
            }
            ThemeSettings.setTheme(new_theme);
            // The list is relabelled so its summary shows the newly chosen theme.
            updateThemePreference(requireContext());
            return;
        }
        if (Check.areEqual(str, requireContext().getString(R.string.prefConfirmExit))) {
            // The value is read but not stored
            boolean newAllow = sharedPreferences.getBoolean(str, false);
            List themes = ThemeSettings.themes;
        } else {
            // Keys other than the three checked here are ignored.
            if (Check.areEqual(str, requireContext().getString(R.string.prefKeepScreen))) {
                // A missing keep-screen value reads as false.
                ThemeSettings.keepScreenOn = sharedPreferences.getBoolean(str, false);
            }
        }
    }
}
