package app.elements.list;

import androidx.appcompat.widget.x_2;
import androidx.cardview.widget.CardView;

import app.recycler.ListItemHolder;

/**
 * Holder for group cards; the card root comes from the binding.
 */
public final class GroupViewHolder extends ListItemHolder {

    public final x_2 binding;

    public GroupViewHolder(x_2 binding) {
        super((CardView) binding.h);
        this.binding = binding;
    }
}
