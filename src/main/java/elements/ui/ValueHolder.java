package elements.ui;

import tabs.Tab;
import tabs.TabListener;

/**
 * Wraps the fragment so it can be registered as a tab listener; the value is kept as given.
 */
public final class ValueHolder implements TabListener
{
    public final Object value;

    public ValueHolder(Object value)
    {
        this.value = value;
    }

    /** The held fragment switches its calculator to the tab's range and rebuilds the table. */
    @Override
    public void onTabSelected(Tab tab)
    {
        ElementFragment fragment = (ElementFragment)this.value;
        fragment.element.setRange(tab.position);
        fragment.renderBands();
    }
}
