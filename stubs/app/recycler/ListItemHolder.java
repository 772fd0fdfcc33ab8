package app.recycler;

import android.view.View;

/** Stand-in for RecyclerView.ViewHolder: holds a row's view. */
public class ListItemHolder {
    public final View itemView;

    public ListItemHolder(View itemView) {
        this.itemView = itemView;
    }
}
