package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for RecyclerView.Adapter with its holder type ListItemHolder. */
public abstract class ListItemAdapter {
    public abstract int getItemCount();

    public abstract void onBindViewHolder(ListItemHolder holder, int position);

    public abstract ListItemHolder onCreateViewHolder(RecyclerView parent, int viewType);
}
