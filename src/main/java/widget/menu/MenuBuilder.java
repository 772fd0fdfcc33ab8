package widget.menu;

/**
 * A menu: an optional header title and the titles of its items.
 */
public class MenuBuilder {
    public final CharSequence headerTitle;
    public final CharSequence[] items;

    public MenuBuilder(CharSequence headerTitle, CharSequence... items) {
        this.headerTitle = headerTitle;
        this.items = items;
    }
}
