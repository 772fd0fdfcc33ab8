/*
 * Keeps the views of one row in final fields, so the code that fills the row can reach each view
 * directly instead of searching by id. The constructor only stores the views it is given and
 * checks none of them for null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The app's view binding of cell_app. */
public final class AppItemBinding {
    public final FrameLayout root;
    public final LinearLayout appItemLayout;
    public final View delimiter;
    public final TextView descTextView;
    public final TextView headerTextView;
    public final ImageView imageView;
    /**
     * The link control is an ImageView, not a Button, so tapping it depends on a click listener
     * being set on the image.
     */
    public final ImageView linkButton;
    public final TextView nameTextView;

    public AppItemBinding(FrameLayout root, LinearLayout appItemLayout, View delimiter, TextView descTextView, TextView headerTextView, ImageView imageView, ImageView linkButton, TextView nameTextView) {
        this.root = root;
        this.appItemLayout = appItemLayout;
        this.delimiter = delimiter;
        this.descTextView = descTextView;
        this.headerTextView = headerTextView;
        this.imageView = imageView;
        this.linkButton = linkButton;
        this.nameTextView = nameTextView;
    }
}
