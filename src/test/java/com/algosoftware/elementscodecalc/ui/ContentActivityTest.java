/*
 * Checks the screen that hosts one fragment chosen by a "type" string extra, with an optional
 * title resource extra. It covers which fragment each type gets, the app list rows and their store
 * link, the up button showing an interstitial and closing with a slide, and keep-screen-on being
 * reapplied on resume.
 */
package com.algosoftware.elementscodecalc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.algosoftware.elementscodecalc.R;

import data.ThemeSettings;

import elements.ui.AppListFragment;
import elements.ui.ElementFragment;
import elements.ui.WebContentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The title extra is added only when it is nonzero, so 0 means none is passed. The Apps case
     * shows the screen still gets a title then.
     */
    private ActivityController<ContentActivity> start(String type, int title) {
        Intent intent = new Intent(app, ContentActivity.class).putExtra("type", type);
        if (title != 0) {
            intent.putExtra("title", title);
        }
        return Robolectric.buildActivity(ContentActivity.class, intent).setup();
    }

    @Test
    public void hostsTheFragmentOfTheType() {
        ContentActivity calculator = start("ResColor", R.string.titleResColor).get();
        assertEquals("Resistor color code", calculator.getTitle().toString());
        // A calculator type such as ResColor is hosted in an ElementFragment.
        assertTrue(calculator.fragments.get(0) instanceof ElementFragment);
        ContentActivity apps = start("Apps", 0).get();
        assertEquals("Apps", apps.getTitle().toString());
        assertTrue(apps.fragments.get(0) instanceof AppListFragment);
        assertTrue(start("Help", 0).get().fragments.get(0) instanceof WebContentFragment);
    }

    @Test
    public void appListShowsHeadersAndAppsAndOpensStore() {
        ContentActivity activity = start("Apps", 0).get();
        RecyclerView list = (RecyclerView) activity.fragments.get(0).view;
        // 17 rows in total, counting section headers. A header row hides the app layout and an app
        // row hides the header text, so one row layout serves both.
        assertEquals(17, list.rows.getChildCount());
        View header = list.rows.getChildAt(0);
        assertEquals("Pro apps", ((TextView) header.findViewById(R.id.headerTextView)).getText().toString());
        assertEquals(View.GONE, header.findViewById(R.id.appItemLayout).getVisibility());
        View app = list.rows.getChildAt(1);
        assertEquals(View.GONE, app.findViewById(R.id.headerTextView).getVisibility());
        assertEquals("Electronic Circuits Calc Pro", ((TextView) app.findViewById(R.id.nameTextView)).getText().toString());
        // The button starts a VIEW intent for the app's store page. getNextStartedActivity takes
        // it from Robolectric's record of started activities.
        app.findViewById(R.id.linkButton).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.demostudio.electroniccalc.pro", intent.getDataString());
    }

    @Test
    public void upShowsInterstitialAndClosesWithSlide() {
        ContentActivity activity = start("Help", 0).get();
        // The interstitial is already prepared once the screen has started, so it is there when up
        // is pressed.
        assertTrue(activity.interstitialAd != null);
        // Pressing up shows the interstitial dialog and finishes the screen with left_in and
        // right_out, the opposite of the right_in used when the main screen opens it.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.left_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.right_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void keepScreenOnIsAppliedOnResume() {
        ActivityController<ContentActivity> controller = start("Help", 0);
        // Changing the static setting alone does not touch the window. Only the pause and resume
        // cycle applies the flag.
        assertFalse((controller.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        ThemeSettings.keepScreenOn = true;
        controller.pause().resume();
        assertTrue((controller.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }
}
