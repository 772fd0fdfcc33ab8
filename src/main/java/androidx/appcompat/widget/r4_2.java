package androidx.appcompat.widget;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.caverock.androidsvg.SVGImageView;
import com.google.android.material.tabs.TabLayout;

/** The view binding of fragment_content (the element screen). */
public final class r4_2 {
    /** The root. */
    public final Object i;
    /** bandTable. */
    public final Object j;
    /** elementImage. */
    public final Object k;
    /** resultLayout. */
    public final Object l;
    /** tabLayout. */
    public final Object m;
    /** valueBottomTextView. */
    public final Object h;
    /** valueTopTextView. */
    public final Object n;

    public r4_2(LinearLayout root, LinearLayout bandTable, SVGImageView elementImage, LinearLayout resultLayout,
            TabLayout tabLayout, TextView valueBottomTextView, TextView valueTopTextView) {
        this.i = root;
        this.j = bandTable;
        this.k = elementImage;
        this.l = resultLayout;
        this.m = tabLayout;
        this.h = valueBottomTextView;
        this.n = valueTopTextView;
    }
}
