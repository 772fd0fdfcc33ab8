package logging;

import android.util.Log;

/** Stand-in for Google Mobile Ads' internal logger. */
public final class AdLogger {
    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
