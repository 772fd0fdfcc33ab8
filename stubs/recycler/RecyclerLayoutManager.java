package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutManager: knows the RecyclerView
 * it serves, and keeps that view's height (mHeight) from its layout passes.
 */
public class RecyclerLayoutManager {
    public RecyclerView recyclerView;
    public int height;

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        height = recyclerView.getHeight();
        recyclerView.addOnLayoutChangeListener((view, left, top, right, bottom,
                oldLeft, oldTop, oldRight, oldBottom) -> height = bottom - top);
    }

    public int getPaddingTop() {
        return recyclerView != null ? recyclerView.getPaddingTop() : 0;
    }

    public int getPaddingBottom() {
        return recyclerView != null ? recyclerView.getPaddingBottom() : 0;
    }
}
