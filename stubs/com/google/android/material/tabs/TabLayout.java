package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import tabs.Tab;
import tabs.TabListener;
import tabs.TabView;

/**
 * Stand-in for material's TabLayout, under the member names the app's code uses: a horizontal
 * strip of tab views that the callers add to themselves; selecting a tab marks its view and tells
 * the listeners.
 */
public class TabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;

    /** The tabs in order. */
    public final ArrayList tabs = new ArrayList();
    /** The indicator (selected) position, -1 for none. */
    public int indicatorPosition = -1;
    /** MODE_FIXED (tabs share the width) or MODE_SCROLLABLE. */
    public int mode = MODE_FIXED;
    /** GRAVITY_FILL or GRAVITY_CENTER. */
    public int tabGravity = GRAVITY_FILL;
    /** The strip that holds the tab views. */
    public final LinearLayout slidingTabIndicator;
    /** The listeners told of a selection. */
    public final ArrayList selectedListeners = new ArrayList();
    private Tab selectedTab;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        slidingTabIndicator = new LinearLayout(context);
        addView(slidingTabIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public int getTabCount() {
        return tabs.size();
    }

    /** A new tab of this layout, not yet added. */
    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TabView(getContext(), tab);
        return tab;
    }

    /** Removes every tab. */
    public void removeAllTabs() {
        slidingTabIndicator.removeAllViews();
        for (Object tab : tabs) {
            ((Tab)tab).position = -1;
        }
        tabs.clear();
        indicatorPosition = -1;
        selectedTab = null;
    }

    /** Selects the tab and tells each listener; the selected tab again does nothing. */
    public void selectTab(Tab tab) {
        if (tab == selectedTab) {
            return;
        }
        selectedTab = tab;
        indicatorPosition = tab.position;
        for (Object item : tabs) {
            ((Tab)item).view.setSelected(item == tab);
            ((Tab)item).view.setActivated(item == tab);
        }
        for (Object listener : new ArrayList(selectedListeners)) {
            ((TabListener)listener).onTabSelected(tab);
        }
    }
}
