package ui.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.algosoftware.elementscodecalc.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import recycler.RecyclerDecoration;
import recycler.RecyclerLayoutManager;

/** A {@link RecyclerDecoration} that draws debug keyline lines for a carousel. */
public final class CarouselDebugDecoration extends RecyclerDecoration {
    public final Paint paint = new Paint();
    /**
     * Starts as an empty unmodifiable list, so onDraw draws nothing until items is replaced.
     */
    public List items = Collections.unmodifiableList(new ArrayList());

    public CarouselDebugDecoration() {
        paint.setStrokeWidth(5F);
        paint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView r) {
        Paint paint = this.paint;
        // On every draw this overrides the constructor's 5-pixel width with the dimension value.
        paint.setStrokeWidth(r.getResources()
                .getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (CarouselItem item : (List<CarouselItem>) items) {
            // Blend magenta toward blue by the item's mask
            float inverse = 1.0F - item.mask;
            // With a mask of 0 the blend is plain magenta: alpha 255, red 255, green 0, blue
            // 255.
            float alpha = Color.alpha(Color.BLUE) * item.mask + Color.alpha(Color.MAGENTA) * inverse;
            float red = Color.red(Color.BLUE) * item.mask + Color.red(Color.MAGENTA) * inverse;
            float green = Color.green(Color.BLUE) * item.mask + Color.green(Color.MAGENTA) * inverse;
            float blue = Color.blue(Color.BLUE) * item.mask + Color.blue(Color.MAGENTA) * inverse;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            {
                float top = ((CarouselLayoutManager) r.getLayoutManager()).getParentTop();
                RecyclerLayoutManager l = (CarouselLayoutManager) r.getLayoutManager();
                // Vertical line at the item's offset, from getParentTop() down to the layout height minus
                // bottom padding.
                canvas.drawLine(item.offset, top, item.offset, l.height - l.getPaddingBottom(), paint);
            }
        }
    }
}
