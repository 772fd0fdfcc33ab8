package tabs;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for material's TabLayout.TabView: a plain TextView showing its tab's text; a tap
 * selects the tab, and an unselected tab is shown dimmed.
 */
public final class TabView extends TextView {
    public final Tab tab;

    public TabView(Context context, Tab tab) {
        super(context);
        this.tab = tab;
        setGravity(Gravity.CENTER);
        int padding = (int)(12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setOnClickListener(view -> tab.parent.selectTab(tab));
    }

    /** Shows the tab's text and content description. */
    public void update() {
        setText(tab.text);
        if (tab.contentDesc != null) {
            setContentDescription(tab.contentDesc);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setAlpha(selected ? 1.0F : 0.6F);
    }
}
