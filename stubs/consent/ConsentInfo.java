package consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import consentlisteners.FormErrorListener;
import consentlisteners.FormLoadedListener;

/**
 * Stand-in for the consent SDK's ConsentInformation: the consent status is kept in
 * SharedPreferences; REQUIRED until the form is answered, then OBTAINED. No network.
 */
public final class ConsentInfo {
    /** The consent status values (ConsentInformation.ConsentStatus). */
    public @interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public final SharedPreferences prefs;

    public ConsentInfo(Context context) {
        this.prefs = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInfo get(Context context) {
        return new ConsentInfo(context);
    }

    public int status() {
        return prefs.getInt("status", ConsentStatus.REQUIRED);
    }

    public void store(int status) {
        prefs.edit().putInt("status", status).apply();
    }

    /** Loads the form when one is required, else runs onNoFormRequired; no errors arise here. */
    public void requestUpdate(Activity activity, Runnable onNoFormRequired, FormLoadedListener onLoaded,
            FormErrorListener onError) {
        if (status() == ConsentStatus.REQUIRED) {
            onLoaded.onFormLoaded(new ConsentPrompt(activity));
        } else {
            onNoFormRequired.run();
        }
    }
}
