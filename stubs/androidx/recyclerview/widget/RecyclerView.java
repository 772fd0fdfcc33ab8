package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import app.recycler.ListItemAdapter;
import app.recycler.ListItemHolder;
import recycler.RecyclerDecoration;
import recycler.RecyclerLayoutManager;

/**
 * Stand-in for androidx.recyclerview.widget.RecyclerView: a ScrollView over a LinearLayout of rows,
 * into which it creates and binds one holder per item of its adapter (no recycling).
 */
public class RecyclerView extends ScrollView {
    public static final int VERTICAL = LinearLayout.VERTICAL;

    /** The item views, in adapter order. */
    public final LinearLayout rows;
    public Object layoutManager;
    public final List<RecyclerDecoration> decorations = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(VERTICAL);
        addView(rows);
    }

    /** Lays the rows out in the manager's orientation. */
    public void setLayoutManager(LinearLayoutManager layout) {
        layoutManager = layout;
        rows.setOrientation(layout.orientation);
    }

    /** Hands the view to a layout manager that follows its size (a carousel's). */
    public void setLayoutManager(RecyclerLayoutManager layout) {
        layoutManager = layout;
        layout.setRecyclerView(this);
    }

    /** Adds a decoration, drawn under the rows on every draw. */
    public void addItemDecoration(RecyclerDecoration decoration) {
        decorations.add(decoration);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (RecyclerDecoration decoration : decorations) {
            decoration.onDraw(canvas, this);
        }
    }

    public Object getLayoutManager() {
        return layoutManager;
    }

    /** Replaces the rows with one created and bound holder view per item. */
    public void setAdapter(ListItemAdapter adapter) {
        rows.removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ListItemHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            rows.addView(holder.itemView);
        }
    }
}
