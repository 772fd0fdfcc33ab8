/*
 * Not a check but a runner. It starts a screen chosen by system property, optionally after saving
 * a theme, then prints the title and every visible text and writes a PNG of the window. Native
 * graphics mode is used so that drawing produces real pixels for the screenshot.
 */
package com.algosoftware.elementscodecalc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.algosoftware.elementscodecalc.ui.AboutActivity;
import com.algosoftware.elementscodecalc.ui.ContentActivity;
import com.algosoftware.elementscodecalc.ui.HelpActivity;
import com.algosoftware.elementscodecalc.ui.MainActivity;
import com.algosoftware.elementscodecalc.ui.SettingsActivity;

import data.ThemeSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts one screen of the app under Robolectric, prints the texts it shows and saves a
 * screenshot: mvn -B test -Dtest=StartApp [-Dscreen=Main|Help|About|Settings|Apps|ResColor|...]
 * [-Dtheme=light|dark|system].
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Without a -Dscreen property the main screen is shown.
        String screen = System.getProperty("screen", "Main");
        String theme = System.getProperty("theme");
        if (theme != null) {
            // As if chosen in the settings before: saved, then read as the app does when it starts.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("theme", theme).commit();
            // Saving alone is not enough. The load call copies the stored value into ThemeSettings
            // before any activity is built.
            ThemeSettings.load(RuntimeEnvironment.getApplication());
        }
        Class<? extends Activity> type;
        Intent intent = new Intent();
        switch (screen) {
            case "Main": type = MainActivity.class; break;
            case "Help": type = HelpActivity.class; break;
            case "About": type = AboutActivity.class; break;
            case "Settings": type = SettingsActivity.class; break;
            // Any other name, such as Apps or ResColor, opens the content screen, which picks what
            // to host from the "type" extra.
            default: type = ContentActivity.class; intent.putExtra("type", screen); break;
        }
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the work posted to the main thread so that layout and delayed updates finish before
        // texts are read.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen " + screen + " (" + type.getSimpleName() + ") title: " + activity.getTitle());
        printTexts(root);
        // Width and height are clamped to at least 1, because createBitmap rejects a zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // One file per screen name under target, replaced on every run.
        File file = new File("target/screenshot-" + screen + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out of the printout.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
