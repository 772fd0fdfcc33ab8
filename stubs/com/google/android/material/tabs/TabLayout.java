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
    /** The tabs in order. */
    public final ArrayList i = new ArrayList();
    /** The indicator (selected) position, -1 for none. */
    public int h = -1;
    /** The mode: 1 fixed (tabs share the width), 0 scrollable. */
    public int J = 1;
    /** The gravity: 0 fill, 1 center. */
    public int G = 0;
    /** The strip that holds the tab views. */
    public final LinearLayout k;
    /** The listeners told of a selection. */
    public final ArrayList S = new ArrayList();
    private Tab selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        k = new LinearLayout(context);
        addView(k, new LayoutParams(-1, -1));
    }

    public int getTabCount() {
        return i.size();
    }

    /** A new tab of this layout, not yet added (newTab). */
    public Tab e() {
        Tab tab = new Tab();
        tab.f = this;
        tab.g = new TabView(getContext(), tab);
        return tab;
    }

    /** Removes every tab (removeAllTabs). */
    public void f() {
        k.removeAllViews();
        for (Object tab : i) {
            ((Tab)tab).d = -1;
        }
        i.clear();
        h = -1;
        selected = null;
    }

    /** Selects the tab and tells each listener (selectTab); the selected tab again does nothing. */
    public void g(Tab tab) {
        if (tab == selected) {
            return;
        }
        selected = tab;
        h = tab.d;
        for (Object item : i) {
            ((Tab)item).g.setSelected(item == tab);
            ((Tab)item).g.setActivated(item == tab);
        }
        for (Object listener : new ArrayList(S)) {
            ((TabListener)listener).onTabSelected(tab);
        }
    }
}
