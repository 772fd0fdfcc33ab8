/*
 * Checks that each ApiLevelHelper wrapper returns what the platform call it wraps returns. The
 * wrappers covered are the four SDK extension versions, an insets animation's bounds, a new
 * WindowInsetsAnimation and insets set on a WindowInsets.Builder.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.LinearInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ApiLevelHelperTest {
    @Test
    public void wrappersGiveWhatThePlatformGives() {
        // Robolectric gives every extension version 0, so each one is set apart first.
        String[] fields = {"R_EXTENSION_INT", "S_EXTENSION_INT", "T_EXTENSION_INT", "AD_SERVICES_EXTENSION_INT"};
        for (int i = 0; i < fields.length; i++) {
            // Values 1 to 4 go to the fields in array order, so each wrapper's result shows the
            // one field it read: 30 reads R, 31 reads S, 33 reads T and 1000000 reads the ad
            // services extension.
            ReflectionHelpers.setStaticField(SdkExtensions.class, fields[i], i + 1);
        }
        assertEquals(1, ApiLevelHelper.extensionVersion30());
        assertEquals(2, ApiLevelHelper.extensionVersion31());
        assertEquals(3, ApiLevelHelper.extensionVersion33());
        assertEquals(4, ApiLevelHelper.extensionVersion1000000());

        Insets low = Insets.of(1, 2, 3, 4);
        Insets high = Insets.of(5, 6, 7, 8);
        WindowInsetsAnimation.Bounds bounds = ApiLevelHelper.createBounds(low, high);
        assertEquals(low, bounds.getLowerBound());
        assertEquals(high, bounds.getUpperBound());

        LinearInterpolator interpolator = new LinearInterpolator();
        WindowInsetsAnimation animation = ApiLevelHelper.createInsetsAnimation(
                WindowInsets.Type.ime(), interpolator, 250);
        assertEquals(WindowInsets.Type.ime(), animation.getTypeMask());
        // assertSame, because the animation must hold the very interpolator passed in.
        assertSame(interpolator, animation.getInterpolator());
        assertEquals(250, animation.getDurationMillis());

        WindowInsets.Builder builder = new WindowInsets.Builder();
        ApiLevelHelper.setBuilderInsets(builder, WindowInsets.Type.statusBars(), low);
        // The insets set for statusBars come back from the built insets for the same type.
        assertEquals(low, builder.build().getInsets(WindowInsets.Type.statusBars()));
    }
}
