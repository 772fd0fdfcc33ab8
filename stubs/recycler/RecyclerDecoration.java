package recycler;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for androidx.recyclerview.widget.RecyclerView.ItemDecoration: draws on a RecyclerView
 * under its rows, every time the view draws.
 */
public abstract class RecyclerDecoration {
    public void onDraw(Canvas canvas, RecyclerView parent) {
    }
}
