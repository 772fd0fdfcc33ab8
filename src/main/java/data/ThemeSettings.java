package data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import app.elements.model.ChildItem;
import app.promo.AppItem;

import com.algosoftware.elementscodecalc.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The app's shared settings and content lists. */
public final class ThemeSettings {
    /** The theme values that the settings offer. */
    public static List<String> themes = new ArrayList<>(Arrays.asList("light", "dark", "system"));
    /** Keeps the screen on in every resumed screen. */
    public static boolean keepScreenOn;
    /** The app list's rows (app.promo.AppItem). */
    public static List<AppItem> elements = new ArrayList<>();
    /** Page contents by type. */
    public static Map<String, ChildItem> contents = new HashMap<>();
    /** The night bits the screens take (Configuration.UI_MODE_NIGHT_*); UNDEFINED follows the system. */
    public static int nightMode = Configuration.UI_MODE_NIGHT_UNDEFINED;

    private ThemeSettings() {
    }

    /** Applies a theme value from the settings. */
    public static void setTheme(String value) {
        int index = themes.indexOf(value);
        nightMode = index == 0 ? Configuration.UI_MODE_NIGHT_NO
                : index == 1 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_UNDEFINED;
    }

    /**
     * Reads the saved settings and builds the app list (each header followed by its apps) and
     * the pages.
     */
    public static void load(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        setTheme(prefs.getString(context.getString(R.string.prefTheme), "system"));
        keepScreenOn = prefs.getBoolean(context.getString(R.string.prefKeepScreen), false);
        List<AppItem> apps = new ArrayList<>();
        for (int type = 5; type <= 17; type++) {
            apps.add(new AppItem(type, context));
        }
        elements.clear();
        for (int header = 1; header <= 4; header++) {
            AppItem headerItem = new AppItem(header, context);
            elements.add(headerItem);
            for (AppItem app : apps) {
                if (app.categoryRes.equals(headerItem.categoryRes)) {
                    elements.add(app);
                }
            }
        }
        contents.put("Help", new ChildItem("Help", R.string.menuHelp, null,
                "<h1>Help</h1><p>Pick a component on the main screen, then tap a cell in each band "
                + "column; the value, a warning for codes outside the standard series and a "
                + "picture of the part follow your choice.</p><p>The range tabs switch between "
                + "the code variants, such as the number of bands or digits.</p>"));
    }
}
