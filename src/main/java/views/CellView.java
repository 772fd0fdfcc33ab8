package views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.capacitor.BaseCalculator;

/**
 * One cell of a band column: the band's label for a colour index (blank when there is none) on
 * that colour, framed and bold while it is the band's selection.
 */
public final class CellView extends TextView
{
    public final BaseCalculator element;
    public final int band;
    public final int index;

    public CellView(Context context, BaseCalculator element, int band, int index)
    {
        super(context);
        this.element = element;
        this.band = band;
        this.index = index;
        setGravity(Gravity.CENTER);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));
        setBackgroundResource(element.getBodyColors()[index]);
        setTextColor(context.getColor(element.getTextColors()[index]));
        refresh();
    }

    /** Taps go to the listener. */
    public void setOnCellClickListener(CellClickListener listener)
    {
        setOnClickListener(view -> listener.onCellClick(band, index));
    }

    /** Shows the label and the selection state. */
    public void refresh()
    {
        String[] labels = element.bands[band].labels;
        setText(index < labels.length && labels[index] != null ? labels[index] : "");
        setTypeface(null, isSelected() ? Typeface.BOLD : Typeface.NORMAL);
        if (isSelected())
        {
            GradientDrawable frame = new GradientDrawable();
            frame.setColor(Color.TRANSPARENT);
            frame.setStroke((int)(3 * getResources().getDisplayMetrics().density), getCurrentTextColor());
            setForeground(frame);
        }
        else
        {
            setForeground(null);
        }
    }
}
