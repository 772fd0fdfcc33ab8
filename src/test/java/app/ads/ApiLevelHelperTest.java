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

@RunWith(RobolectricTestRunner.class)
public class ApiLevelHelperTest {
    @Test
    public void wrappersGiveWhatThePlatformGives() {
        assertEquals(SdkExtensions.getExtensionVersion(30), ApiLevelHelper.extensionVersion30());
        assertEquals(SdkExtensions.getExtensionVersion(31), ApiLevelHelper.extensionVersion31());
        assertEquals(SdkExtensions.getExtensionVersion(33), ApiLevelHelper.extensionVersion33());
        assertEquals(SdkExtensions.getExtensionVersion(1000000),
                ApiLevelHelper.extensionVersion1000000());

        Insets low = Insets.of(1, 2, 3, 4);
        Insets high = Insets.of(5, 6, 7, 8);
        WindowInsetsAnimation.Bounds bounds = ApiLevelHelper.createBounds(low, high);
        assertEquals(low, bounds.getLowerBound());
        assertEquals(high, bounds.getUpperBound());

        LinearInterpolator interpolator = new LinearInterpolator();
        WindowInsetsAnimation animation = ApiLevelHelper.createInsetsAnimation(
                WindowInsets.Type.ime(), interpolator, 250);
        assertEquals(WindowInsets.Type.ime(), animation.getTypeMask());
        assertSame(interpolator, animation.getInterpolator());
        assertEquals(250, animation.getDurationMillis());

        WindowInsets.Builder builder = new WindowInsets.Builder();
        ApiLevelHelper.setBuilderInsets(builder, WindowInsets.Type.statusBars(), low);
        assertEquals(low, builder.build().getInsets(WindowInsets.Type.statusBars()));
    }
}
