package app.elements.list;

import androidx.cardview.widget.CardView;

import app.layout.AboutBinding;
import app.recycler.ListItemHolder;

/**
 * Holder for child cards inside a group's nested list.
 */
public final class ChildViewHolder extends ListItemHolder {

    public final AboutBinding binding;

    public ChildViewHolder(AboutBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
