package androidx.appcompat.widget;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/** The app's view binding of item_group. */
public final class x_2 {
    /** root */
    public final CardView h;
    /** arrowImageView */
    public final ImageView i;
    /** imageView */
    public final ImageView j;
    /** nameTextView */
    public final TextView k;
    /** recyclerView (the children) */
    public final RecyclerView l;
    /** rootLayout */
    public final LinearLayout m;

    public x_2(CardView root, ImageView arrowImageView, ImageView imageView, TextView nameTextView, RecyclerView recyclerView, LinearLayout rootLayout) {
        this.h = root;
        this.i = arrowImageView;
        this.j = imageView;
        this.k = nameTextView;
        this.l = recyclerView;
        this.m = rootLayout;
    }
}
