/*
 * Checks what calculators paint for their picture by replaying it onto a recording Canvas subclass
 * instead of reading pixels. Each drawPath and drawText call becomes a string tag, so tests check
 * colours, label texts and box positions as list membership. The night-qualifier test shows that
 * label colours follow the theme.
 */
package app.capacitor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PictureTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Records the colour of each shape as "#rrggbb", and again after its top edge as "top#rrggbb",
     * and each text with its colour as "text#rrggbb".
     */
    private static final class Recorder extends Canvas {
        /**
         * Tags are kept in drawing order, and each path adds two of them: its colour alone, then
         * its top edge joined to the colour.
         */
        final List<String> drawn = new ArrayList<>();

        Recorder() {
            // The canvas needs a backing bitmap to draw into, but its pixels are never read.
            super(Bitmap.createBitmap(220, 128, Bitmap.Config.ARGB_8888));
        }

        private static String hex(Paint paint) {
            // Masks off the alpha byte so only the RGB part shows. For example, opaque 0xffffeb3b
            // becomes "#ffeb3b".
            return String.format("#%06x", paint.getColor() & 0xffffff);
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            drawn.add(hex(paint));
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            // The top edge is rounded to whole pixels and joined to the colour with no separator.
            // For example, a box whose top is at 33 records "33#e53935".
            drawn.add(Math.round(bounds.top) + hex(paint));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            drawn.add(text + hex(paint));
        }
    }

    /** What the calculator's picture draws with the given cells selected. */
    private static List<String> draw(BaseCalculator calc, int... cells) throws Exception {
        // Selections are written straight into the bands before createImage, because the picture
        // is built from the current selection.
        for (int i = 0; i < cells.length; i++) {
            calc.bands[i].selectedIndex = cells[i];
        }
        Recorder canvas = new Recorder();
        // renderToCanvas replays the picture onto the recorder, so only draws that go through the
        // overridden drawPath and drawText are recorded.
        calc.createImage().renderToCanvas(canvas);
        return canvas.drawn;
    }

    @Test
    public void pictureShowsTheSelectedColoursOrCode() throws Exception {
        ResistorCalc colour = new ResistorCalc(context, 0);
        // yellow violet red gold, with dark labels in the light theme
        List<String> drawn = draw(colour, 4, 7, 2, 10);
        assertTrue(drawn.containsAll(Arrays.asList("#ffeb3b", "#8e24aa", "#e53935", "Band1#000000")));
        // Brown, black and orange appear and yellow is gone. This shows that the second draw
        // reflects the new selection, not the first one.
        drawn = draw(colour, 1, 0, 3, 10);
        assertTrue(drawn.containsAll(Arrays.asList("#8b4513", "#fb8c00")));
        assertFalse(drawn.contains("#ffeb3b"));

        CapFilmCalculator code = new CapFilmCalculator(context);
        // The film capacitor shows a printed code as white text instead of colour bands. Digits 4
        // and 7, multiplier 3 and tolerance J give "473J".
        assertTrue(draw(code, 4, 7, 3, 2).contains("473J#ffffff"));
        drawn = draw(code, 1, 0, 4, 5);
        assertTrue(drawn.contains("104Z#ffffff"));
        assertFalse(drawn.contains("473J#ffffff"));
    }

    @Test
    @Config(qualifiers = "night")
    public void darkThemeTakesThePictureWithLightLabels() throws Exception {
        // Under the night qualifier the same first band label is drawn white.
        assertTrue(draw(new ResistorCalc(context, 0), 4, 7, 2, 10).contains("Band1#ffffff"));
        // band 2 red is the box under band 1, voltage yellow the one below it
        List<String> drawn = draw(new TantalumCapacitorColor(context), 4, 2, 2, 4);
        assertTrue(drawn.containsAll(Arrays.asList("33#e53935", "55#ffeb3b")));
    }
}
