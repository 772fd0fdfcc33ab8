package tabs;

import com.google.android.material.tabs.TabLayout;

/**
 * Stand-in for material's TabLayout.Tab: one tab of a TabLayout, under the field names the app's
 * code writes.
 */
public final class Tab {
    public CharSequence text;
    public CharSequence contentDesc;
    /** The position in its layout, -1 while not added. */
    public int position = -1;
    /** The layout that made the tab. */
    public TabLayout parent;
    /** The view that shows the tab. */
    public TabView view;
}
