package tabs;

/** Stand-in for material's TabLayout.OnTabSelectedListener: told when a tab gets selected. */
public interface TabListener {
    void onTabSelected(Tab tab);
}
