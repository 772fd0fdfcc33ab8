/*
 * Holds the element screen's views: the tab layout, the band table, the result layout with two
 * value texts, and an SVG image view. Unlike the activity bindings it has no inflate method; the
 * constructor only stores the views it is given.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.caverock.androidsvg.SVGImageView;
import com.google.android.material.tabs.TabLayout;

/** The view binding of fragment_content (the element screen). */
public final class FragmentContentBinding {
    public final LinearLayout root;
    public final LinearLayout bandTable;
    /**
     * An AndroidSVG view that can display an SVG document, the type that
     * BaseCalculator.createImage returns.
     */
    public final SVGImageView elementImage;
    public final LinearLayout resultLayout;
    public final TabLayout tabLayout;
    public final TextView valueBottomTextView;
    public final TextView valueTopTextView;

    public FragmentContentBinding(LinearLayout root, LinearLayout bandTable, SVGImageView elementImage, LinearLayout resultLayout,
            TabLayout tabLayout, TextView valueBottomTextView, TextView valueTopTextView) {
        this.root = root;
        this.bandTable = bandTable;
        this.elementImage = elementImage;
        this.resultLayout = resultLayout;
        this.tabLayout = tabLayout;
        this.valueBottomTextView = valueBottomTextView;
        this.valueTopTextView = valueTopTextView;
    }
}
