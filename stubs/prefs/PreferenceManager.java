/*
 * Builds the settings screen from one fixed XML resource, keeping open categories on a stack, and
 * writes missing default values to lazily opened shared preferences.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import com.algosoftware.elementscodecalc.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for androidx.preference.PreferenceManager: builds the settings screen from
 * res/xml/preferences.xml and gives its entries the shared preferences they are stored in.
 */
public final class PreferenceManager {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public final Context context;
    /** The screen shown by the fragment that owns this manager. */
    public PreferenceScreen rootScreen;
    public String sharedPreferencesName;
    public int mode;
    /** The opened preferences; null until first asked for. */
    public SharedPreferences storage;

    public PreferenceManager(Context context) {
        this.context = context;
        this.sharedPreferencesName = getDefaultSharedPreferencesName(context);
    }

    public static String getDefaultSharedPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public SharedPreferences getSharedPreferences() {
        if (storage == null) {
            storage = context.getSharedPreferences(sharedPreferencesName, mode);
        }
        return storage;
    }

    /**
     * Reads the preferences XML into root (a new screen when null), attaches its entries to this
     * manager and stores each entry's default value whose key has no value yet.
     */
    public PreferenceScreen createScreen(Context context, PreferenceScreen root) {
        if (root == null) {
            root = new PreferenceScreen();
        }
        root.mPreferenceManager = this;
        Resources resources = context.getResources();
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        Deque<PreferenceGroup> groups = new ArrayDeque<>();
        groups.push(root);
        // Always reads R.xml.preferences, unlike androidx's inflateFromResource, which takes the
        // resource id to read.
        try (XmlResourceParser parser = resources.getXml(R.xml.preferences)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.END_TAG && parser.getName().equals("PreferenceCategory")) {
                    groups.pop();
                }
                // Nested PreferenceScreen tags make no group here, so their entries land in the
                // enclosing group; androidx builds a nested screen.
                if (event != XmlPullParser.START_TAG || parser.getName().equals("PreferenceScreen")) {
                    continue;
                }
                Preference preference;
                switch (parser.getName()) {
                    case "PreferenceCategory":
                        preference = new PreferenceCategory();
                        break;
                    case "SwitchPreference":
                        preference = new SwitchPreference();
                        if (parser.getAttributeValue(ANDROID, "defaultValue") != null) {
                            preference.defaultValue = parser.getAttributeBooleanValue(ANDROID, "defaultValue", false);
                        }
                        break;
                    case "ListPreference":
                        ListPreference list = new ListPreference();
                        list.entries = resources.getTextArray(parser.getAttributeResourceValue(ANDROID, "entries", 0));
                        list.entryValues = resources.getTextArray(parser.getAttributeResourceValue(ANDROID, "entryValues", 0));
                        list.defaultValue = text(parser, resources, "defaultValue");
                        preference = list;
                        break;
                    // Any other tag becomes a plain Preference, where androidx's inflater creates
                    // the named class or fails.
                    default:
                        preference = new Preference();
                        break;
                }
                preference.mPreferenceManager = this;
                preference.key = text(parser, resources, "key");
                preference.title = text(parser, resources, "title");
                preference.summary = text(parser, resources, "summary");
                groups.peek().children.add(preference);
                if (preference instanceof PreferenceCategory) {
                    groups.push((PreferenceGroup) preference);
                }
                if (preference.key != null && preference.defaultValue != null && !getSharedPreferences().contains(preference.key)) {
                    if (preference.defaultValue instanceof Boolean) {
                        editor.putBoolean(preference.key, (Boolean) preference.defaultValue);
                    } else {
                        editor.putString(preference.key, preference.defaultValue.toString());
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("Cannot read the preferences XML", e);
        }
        editor.apply();
        return root;
    }

    /** An attribute's text, read through its resource id when it names a string. */
    private static String text(XmlResourceParser parser, Resources resources, String name) {
        int id = parser.getAttributeResourceValue(ANDROID, name, 0);
        return id != 0 ? resources.getString(id) : parser.getAttributeValue(ANDROID, name);
    }
}
