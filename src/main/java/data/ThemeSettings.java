package data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The app's shared settings and content lists. */
public final class ThemeSettings {
    /** The theme values that the settings offer. */
    public static List themes = new ArrayList();
    /** Keeps the screen on in every resumed screen. */
    public static boolean keepScreenOn;
    /** The app list's rows (app.promo.AppItem). */
    public static List elements = new ArrayList();
    /** Page contents by type. */
    public static Map contents = new HashMap();

    private ThemeSettings() {
    }

    /** Applies a theme value from the settings. */
    public static void setTheme(String value) {
    }
}
