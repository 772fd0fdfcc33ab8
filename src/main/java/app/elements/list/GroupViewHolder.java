/*
 * Keeps a group row's binding for the adapter to fill; its root becomes the item view.
 */
package app.elements.list;

import databinding.ItemGroupBinding;

import app.recycler.ListItemHolder;

public final class GroupViewHolder extends ListItemHolder {

    public final ItemGroupBinding binding;

    public GroupViewHolder(ItemGroupBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
