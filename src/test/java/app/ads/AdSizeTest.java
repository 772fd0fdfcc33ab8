/*
 * Drives getAdSize through containers of set widths on a small mdpi screen, where one dp is one
 * pixel. The checks cover the zero-width fallback, the height cap and the shared FALLBACK size
 * returned when resources are missing.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.widget.FrameLayout;

import ads.BannerSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** getAdSize on a 320 x 470 dp mdpi screen, so the height cap is round(470 * 0.15) = 71. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h470dp-mdpi")
public class AdSizeTest {
    /** A bare screen whose application context can be made to have no resources. */
    public static class Probe extends BaseActivity {
        boolean noResources;

        @Override
        public Context getApplicationContext() {
            // Off by default, so the activity is set up with its normal context.
            if (!noResources) {
                return super.getApplicationContext();
            }
            return new ContextWrapper(super.getApplicationContext()) {
                @Override
                public Resources getResources() {
                    // getAdSize then has no resources to read, which the last check expects to
                    // yield BannerSize.FALLBACK.
                    return null;
                }
            };
        }
    }

    @Test
    public void fallsBackAndClamps() {
        Probe activity = Robolectric.buildActivity(Probe.class).setup().get();

        // A container not yet laid out (width 0) still gets a 320 x 50 adaptive size, the
        // configured screen's width.
        BannerSize unmeasured = activity.getAdSize(container(activity, 0));
        assertEquals(320, unmeasured.width);
        assertEquals(50, unmeasured.height);
        assertTrue(unmeasured.adaptive);

        BannerSize wide = activity.getAdSize(container(activity, 1000));
        assertEquals(1000, wide.width);
        // The width passes through unchanged, while the height is held at the 71 cap.
        assertEquals(71, wide.height);

        // Narrower containers give lower heights: 500 gives 68, under the cap, and 200 gives 50.
        assertEquals(68, activity.getAdSize(container(activity, 500)).height);
        assertEquals(50, activity.getAdSize(container(activity, 200)).height);

        activity.noResources = true;
        BannerSize fallback = activity.getAdSize(container(activity, 400));
        assertSame(BannerSize.FALLBACK, fallback);
        assertTrue(fallback.adaptive);
    }

    private static FrameLayout container(Context context, int width) {
        FrameLayout container = new FrameLayout(context);
        // layout() sets the bounds directly, so getWidth already returns width with no measure
        // pass.
        container.layout(0, 0, width, 60);
        return container;
    }
}
