/*
 * Checks the main screen: groups with nested child lists, opening the content screen from a child
 * row or from the apps group, the menu entries, saved theme and screen settings being read at
 * start, and the optional exit confirmation. A consent state is stored before each test.
 */
package com.algosoftware.elementscodecalc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.algosoftware.elementscodecalc.R;

import consent.ConsentInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void consentGiven() {
        // Runs before each test, so every MainActivity here starts with the same stored consent
        // state.
        ConsentInfo.get(app).store(3);
    }

    @Test
    public void listsGroupsAndOpensChildrenAndApps() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView groups = activity.binding.groups;
        // There are four groups: the first holds 2 children and the second holds 5. The fourth,
        // Apps, is opened by tapping its root layout, not a child row.
        assertEquals(4, groups.rows.getChildCount());
        View resistors = groups.rows.getChildAt(0);
        assertEquals("Resistors", ((TextView) resistors.findViewById(R.id.nameTextView)).getText().toString());
        RecyclerView children = resistors.findViewById(R.id.recyclerView);
        assertEquals(2, children.rows.getChildCount());
        assertEquals(5, ((RecyclerView) groups.rows.getChildAt(1).findViewById(R.id.recyclerView)).rows.getChildCount());

        // The second resistor child opens ContentActivity with type ResSmd and its title resource,
        // and slides in with right_in.
        children.rows.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("ResSmd", intent.getStringExtra("type"));
        assertEquals(R.string.titleResSmd, intent.getIntExtra("title", 0));
        assertEquals(R.anim.right_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());

        View apps = groups.rows.getChildAt(3);
        assertEquals("Apps", ((TextView) apps.findViewById(R.id.nameTextView)).getText().toString());
        apps.findViewById(R.id.rootLayout).performClick();
        assertEquals("Apps", shadowOf(activity).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void menuOpensHelpAboutAndSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] items = {R.id.help, R.id.about, R.id.settings};
        Class[] screens = {HelpActivity.class, AboutActivity.class, SettingsActivity.class};
        for (int i = 0; i < items.length; i++) {
            // Each click leaves one started intent, which getNextStartedActivity takes, so the
            // loop checks them in menu order.
            shadowOf(activity).clickMenuItem(items[i]);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void savedSettingsAreReadAtStart() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("theme", "dark").putBoolean("keepScreen", true).commit();
        // Calling onCreate again reruns the application's start code, which reads the saved
        // preferences as a fresh launch would.
        app.onCreate();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The darkMode boolean resource differs by theme, so reading it shows which configuration
        // the activity received.
        assertTrue(main.getResources().getBoolean(R.bool.darkMode));
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // A different activity picks up the same saved theme.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(about.getResources().getBoolean(R.bool.darkMode));

        // Saving light and rerunning onCreate switches new screens back to the light resources.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("theme", "light").commit();
        app.onCreate();
        assertFalse(Robolectric.buildActivity(AboutActivity.class).setup().get().getResources().getBoolean(R.bool.darkMode));
    }

    @Test
    public void confirmExitAsksBeforeLeaving() {
        MainActivity plain = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With confirmExit unset, back leaves without any dialog.
        plain.onBackPressed();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("confirmExit", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        // With confirmExit on, back only shows the dialog. The screen keeps running until the
        // positive button is pressed.
        assertFalse(activity.isFinishing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The finishing work from the positive button is posted, so the main looper is idled
        // before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
