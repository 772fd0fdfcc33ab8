/*
 * Lays out a RecyclerView that has a CarouselLayoutManager and a CarouselDebugDecoration with two
 * items, then draws it into a Canvas that records every drawLine call. The test expects one
 * magenta line per item, with a stroke one dp wide, running down the height left inside the
 * padding.
 */
package ui.carousel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarouselDebugDecorationTest {
    @Test
    public void drawsOneMagentaLinePerItemOverTheLayoutManagersHeight() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity, null);
        recyclerView.setLayoutManager(new CarouselLayoutManager());
        CarouselDebugDecoration decoration = new CarouselDebugDecoration();
        decoration.items = List.of(new CarouselItem(), new CarouselItem());
        recyclerView.addItemDecoration(decoration);
        recyclerView.setPadding(0, 10, 0, 5);
        recyclerView.layout(0, 0, 200, 100);

        List<float[]> lines = new ArrayList<>();
        recyclerView.draw(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                assertEquals(Color.MAGENTA, paint.getColor());
                // A stroke width equal to the display density is one dp in pixels.
                assertEquals(activity.getResources().getDisplayMetrics().density,
                        paint.getStrokeWidth(), 0.001F);
                lines.add(new float[] {startX, startY, stopX, stopY});
            }
        });
        assertEquals(2, lines.size());
        // The second line runs from the top padding, 10, down to 100 - 5 = 95, the height less the
        // bottom padding.
        assertArrayEquals(new float[] {0, 10, 0, 95}, lines.get(1), 0.001F);
    }
}
