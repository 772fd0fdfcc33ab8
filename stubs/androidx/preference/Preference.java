package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import prefs.PreferenceManager;

/**
 * Stand-in for androidx.preference.Preference: one entry of a settings screen with a key, a
 * default value, a title and a summary, shown as a row of two texts.
 */
public class Preference {
    /** The manager of the screen this entry belongs to, while attached. */
    public PreferenceManager mPreferenceManager;
    public String key;
    public Object defaultValue;
    public CharSequence title;
    public CharSequence summary;
    TextView titleView;
    TextView summaryView;

    /** Sets the title. */
    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /** Sets the summary. */
    public void setSummary(CharSequence summary) {
        this.summary = summary;
        if (summaryView != null) {
            summaryView.setText(summary);
            summaryView.setVisibility(summary != null ? View.VISIBLE : View.GONE);
        }
    }

    /** The preferences the value is stored in. */
    public final SharedPreferences getSharedPreferences() {
        return mPreferenceManager.getSharedPreferences();
    }

    /** Builds the row that shows this entry; a tap on it calls onClick(). */
    public View createView(Context context) {
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setTextAppearance(android.R.style.TextAppearance_Material_Subhead);
        row.addView(titleView);
        summaryView = new TextView(context);
        summaryView.setTextAppearance(android.R.style.TextAppearance_Material_Body1);
        row.addView(summaryView);
        setTitle(title);
        setSummary(summary);
        row.setOnClickListener(view -> onClick());
        return row;
    }

    /** Called when the row is tapped. */
    protected void onClick() {
    }
}
