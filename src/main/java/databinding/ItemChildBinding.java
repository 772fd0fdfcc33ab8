/*
 * Keeps the views of one child row: an icon, the title text and an arrow image, along with the
 * CardView root and a RelativeLayout. The constructor only stores them.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** The app's view binding of item_child. */
public final class ItemChildBinding {
    public final CardView root;
    public final ImageView arrowImageView;
    public final ImageView imageView;
    public final RelativeLayout rootLayout;
    public final TextView titleTextView;

    public ItemChildBinding(CardView root, ImageView arrowImageView, ImageView imageView, RelativeLayout rootLayout, TextView titleTextView) {
        this.root = root;
        this.arrowImageView = arrowImageView;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
    }
}
