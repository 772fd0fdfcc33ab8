package elements.ui;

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
}
