/*
 * Checks the help and about screens. Help loads HTML into a WebView, with the stylesheet and base
 * URL chosen by the theme. About shows a string resource in the first child of its root.
 */
package com.algosoftware.elementscodecalc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.algosoftware.elementscodecalc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a fresh help screen on each call so it picks up the current theme. Returns the last
     * loadDataWithBaseURL call that Robolectric recorded.
     */
    private static ShadowWebView.LoadDataWithBaseURL helpPage() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertEquals("Help", activity.getTitle().toString());
        WebView webView = activity.findViewById(R.id.webView);
        return shadowOf(webView).getLastLoadDataWithBaseURL();
    }

    @Test
    public void helpShowsThePageWithTheThemesStylesheet() {
        ShadowWebView.LoadDataWithBaseURL light = helpPage();
        assertTrue(light.data.contains("html/style.css"));
        assertTrue(light.data.contains("<h1>Help</h1>"));
        // In the light theme, relative links in the page resolve against the html/l asset folder.
        assertEquals("file:///android_asset/html/l/", light.baseUrl);

        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("theme", "dark").commit();
        // After saving dark, rerunning the application's onCreate reloads the settings, so the new
        // help screen uses the dark stylesheet and the html/d folder.
        app.onCreate();
        ShadowWebView.LoadDataWithBaseURL dark = helpPage();
        assertTrue(dark.data.contains("html/style_dark.css"));
        assertEquals("file:///android_asset/html/d/", dark.baseUrl);
    }

    @Test
    public void aboutShowsTheAboutText() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The about text is the first child of the root layout.
        TextView text = (TextView) activity.binding.root.getChildAt(0);
        assertEquals(app.getString(R.string.aboutText), text.getText().toString());
        assertEquals("About", activity.getTitle().toString());
    }
}
