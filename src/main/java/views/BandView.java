package views;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title cell of the band table: blank (above the colour-name column), a band title or a colour
 * name. Every row of the table takes an equal share of its height, so titles and cells line up.
 */
public final class BandView extends TextView
{
    public BandView(Context context)
    {
        super(context);
        setGravity(Gravity.CENTER);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));
    }

    /** compact (more than four bands) uses a smaller text so the narrower columns still fit. */
    public BandView(Context context, int stringId, boolean compact)
    {
        this(context);
        setText(stringId);
        setTextSize(compact ? 11.0F : 14.0F);
    }
}
