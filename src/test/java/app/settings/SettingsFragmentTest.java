/*
 * Drives the settings screen through its views: it finds rows by their shown text, clicks them,
 * and checks what lands in the default shared preferences and in the static ThemeSettings fields.
 * Because those fields are static, setUp resets them before each test. The preference file is
 * named after the package plus "_preferences".
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.algosoftware.elementscodecalc.ui.SettingsActivity;

import data.ThemeSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Static fields outlive a single test in the same JVM, so without this reset an earlier
        // test's choice would carry over.
        ThemeSettings.keepScreenOn = false;
        ThemeSettings.nightMode = Configuration.UI_MODE_NIGHT_UNDEFINED;
        Context context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }

    private static View fragmentView() {
        // setup() takes the activity through create, start and resume, so the fragment's view
        // exists when it is read.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        return activity.fragments.get(0).view;
    }

    private static TextView findText(View view, String text) {
        // Depth-first search that returns the first TextView whose text matches exactly, or null
        // when none does.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row that shows the text. */
    private static void tap(View root, String text) {
        View view = findText(root, text);
        // Text labels are usually not clickable, so this climbs up the parents to the first
        // clickable one. If the text is absent, view is null and this throws a
        // NullPointerException.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void showsCategoryThemeAndSwitches() {
        View view = fragmentView();
        for (String text : new String[] {"App settings", "Theme", "Follow system", "Confirm exit",
                "Ask before leaving the app", "Keep screen on", "The screen stays on while the app is open"}) {
            assertNotNull(text, findText(view, text));
        }
    }

    @Test
    public void choosingThemeStoresAppliesAndShowsIt() {
        View view = fragmentView();
        tap(view, "Theme");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = dialog.getListView();
        // Clicks the second entry. The checks that follow expect dark: "dark" is stored, night
        // mode is set, the row shows Dark and the dialog closes.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("dark", prefs.getString("theme", null));
        assertEquals(Configuration.UI_MODE_NIGHT_YES, ThemeSettings.nightMode);
        assertNotNull(findText(view, "Dark"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void keepScreenOnSwitchSetsFlagOfNextScreen() {
        View view = fragmentView();
        tap(view, "Keep screen on");
        assertTrue(prefs.getBoolean("keepScreen", false));
        assertTrue(ThemeSettings.keepScreenOn);
        // A newly built screen is checked, because the flag is set on each activity's own window.
        SettingsActivity next = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue((next.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // A second tap turns the setting off again.
        tap(view, "Keep screen on");
        assertFalse(ThemeSettings.keepScreenOn);
    }

    @Test
    public void confirmExitSwitchStoresIt() {
        View view = fragmentView();
        tap(view, "Confirm exit");
        assertTrue(prefs.getBoolean("confirmExit", false));
        tap(view, "Confirm exit");
        // The read uses default true, so passing proves that false was actually stored and not
        // merely missing.
        assertFalse(prefs.getBoolean("confirmExit", true));
    }

    @Test
    public void defaultsAreWrittenOnceAndKeepChoices() {
        // Opening the screen writes the defaults and marks that in a separate
        // "_has_set_default_values" file.
        fragmentView();
        assertEquals("system", prefs.getString("theme", null));
        assertFalse(prefs.getBoolean("keepScreen", true));
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("_has_set_default_values", 0)
                .getBoolean("_has_set_default_values", false));
        // commit writes synchronously. Reopening the screen must keep "light" instead of writing
        // the default again.
        prefs.edit().putString("theme", "light").commit();
        View view = fragmentView();
        assertEquals("light", prefs.getString("theme", null));
        assertNotNull(findText(view, "Light"));
    }
}
