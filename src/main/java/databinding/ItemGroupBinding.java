/*
 * Keeps the views of one group row: icon, name text, arrow image and a nested RecyclerView for the
 * group's children, along with the CardView root and a LinearLayout. The constructor only stores
 * them.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/** The app's view binding of item_group. */
public final class ItemGroupBinding {
    public final CardView root;
    public final ImageView arrowImageView;
    public final ImageView imageView;
    public final TextView nameTextView;
    /** The children. */
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;

    /**
     * Every field is final, so a binding keeps the same views for as long as it exists.
     */
    public ItemGroupBinding(CardView root, ImageView arrowImageView, ImageView imageView, TextView nameTextView, RecyclerView recyclerView, LinearLayout rootLayout) {
        this.root = root;
        this.arrowImageView = arrowImageView;
        this.imageView = imageView;
        this.nameTextView = nameTextView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
}
