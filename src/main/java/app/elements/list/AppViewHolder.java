/*
 * Keeps an app row's binding so the adapter can fill its views; the FrameLayout root becomes the
 * item view.
 */
package app.elements.list;

import android.widget.FrameLayout;

import app.databinding.AppItemBinding;
import app.recycler.ListItemHolder;

public final class AppViewHolder extends ListItemHolder {

    public final AppItemBinding binding;

    public AppViewHolder(AppItemBinding binding) {
        super((FrameLayout) binding.root);
        this.binding = binding;
    }
}
