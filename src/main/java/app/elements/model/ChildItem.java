package app.elements.model;

/** A content entry: the screen type it opens, its title, an optional icon and a page's html. */
public final class ChildItem {
    public final String type;
    public final int titleRes;
    public final Integer iconRes;
    public final String html;

    public ChildItem(String type, int titleRes, Integer iconRes, String html) {
        this.type = type;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.html = html;
    }
}
