/*
 * Keeps a child row's binding for the adapter to fill; the binding's CardView root becomes the
 * item view.
 */
package app.elements.list;

import androidx.cardview.widget.CardView;

import databinding.ItemChildBinding;
import app.recycler.ListItemHolder;

public final class ChildViewHolder extends ListItemHolder {

    public final ItemChildBinding binding;

    public ChildViewHolder(ItemChildBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
