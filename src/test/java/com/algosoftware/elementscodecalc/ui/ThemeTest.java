/*
 * Checks that the value stored under the "theme" preference sets the look of the app's screens.
 * The tests judge the look by whether the resolved android:colorBackground is dark and by the
 * darkMode boolean resource. Each test writes the choice through choose() and then opens a
 * ContentActivity of type "ResColor" through calculator(). The first test also keeps a
 * MainActivity started before the choice and resumes it, to see that it changes too.
 */
package com.algosoftware.elementscodecalc.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.TypedValue;

import com.algosoftware.elementscodecalc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    /** Stores the theme while the settings screen is resumed, so its fragment applies the change. */
    private static void choose(String theme) {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceManager.getDefaultSharedPreferences(settings).edit().putString("theme", theme).commit();
    }

    private static ContentActivity calculator() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
                .putExtra("type", "ResColor");
        return Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
    }

    /** True when the screen's theme gives a dark android:colorBackground. */
    private static boolean darkBackground(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        // The colour counts as dark when the mean of its three channels is under 128: #303030 sums
        // to 144, dark, while white sums to 765, light.
        return Color.red(value.data) + Color.green(value.data) + Color.blue(value.data) < 3 * 128;
    }

    @Test
    public void darkChoiceDarkensNewScreensAndTheMainScreenOnReturn() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(darkBackground(main.get()));
        choose("dark");
        ContentActivity activity = calculator();
        assertTrue(darkBackground(activity));
        assertTrue(activity.getResources().getBoolean(R.bool.darkMode));
        // Pausing and resuming the main screen, then draining the main looper, lets it pick up the
        // stored choice; the check expects dark only after both steps.
        main.pause().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(darkBackground(main.get()));
    }

    /**
     * The night qualifier puts the system in night mode, so a light background here shows that the
     * stored choice wins over the system setting.
     */
    @Test
    @Config(qualifiers = "night")
    public void lightChoiceLightensScreensOnANightSystem() {
        choose("light");
        ContentActivity activity = calculator();
        assertFalse(darkBackground(activity));
        assertFalse(activity.getResources().getBoolean(R.bool.darkMode));
    }
}
