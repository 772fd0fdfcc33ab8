package androidx.preference;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

/**
 * Stand-in for androidx.preference.PreferenceCategory: a group whose row is a heading in the
 * accent colour above its entries.
 */
public final class PreferenceCategory extends PreferenceGroup {
    @Override
    public View createView(Context context) {
        View row = super.createView(context);
        row.setClickable(false);
        TypedValue accent = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT && accent.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            titleView.setTextColor(accent.data);
        }
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        return row;
    }
}
