package app.elements.model;

import java.util.List;

/** A group row of the main list: its icon, title and nested children (ChildItem), maybe none. */
public final class GroupItem {
    public final int iconRes;
    public final int titleRes;
    public final List children;

    public GroupItem(int iconRes, int titleRes, List children) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.children = children;
    }
}
