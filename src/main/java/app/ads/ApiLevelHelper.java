/*
 * Wraps single platform calls in static methods: SDK extension version lookups, the construction
 * of window-insets animation objects, and setting insets on a builder. Calling any of them below
 * API level 30 fails, because SdkExtensions, WindowInsetsAnimation and
 * WindowInsets.Builder.setInsets were added in that level.
 */
package app.ads;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class ApiLevelHelper {
    public static void noOp() {
    }

    public static int extensionVersion1000000() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static int extensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int extensionVersion31() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static int extensionVersion33() {
        return SdkExtensions.getExtensionVersion(33);
    }
}
