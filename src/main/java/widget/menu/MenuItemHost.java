package widget.menu;

/**
 * What holds an action menu item view: the host its overflow popup is found through.
 */
public interface MenuItemHost {
}
