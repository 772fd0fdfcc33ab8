package androidx.preference;

/** Stand-in for androidx.preference.PreferenceScreen: the root group of a settings screen. */
public final class PreferenceScreen extends PreferenceGroup {
}
