package consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import consentlisteners.FormErrorListener;
import consentlisteners.FormLoadedListener;

/**
 * Stand-in for the consent SDK's ConsentInformation: the consent status is kept in
 * SharedPreferences; 2 (a form is required) until the form is answered, then 3 (obtained). No
 * network.
 */
public final class ConsentInfo {
    public final SharedPreferences prefs;

    public ConsentInfo(Context context) {
        this.prefs = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInfo get(Context context) {
        return new ConsentInfo(context);
    }

    public int status() {
        return prefs.getInt("status", 2);
    }

    public void store(int status) {
        prefs.edit().putInt("status", status).apply();
    }

    /** Loads the form when one is required, else runs onNoFormRequired; no errors arise here. */
    public void requestUpdate(Activity activity, Runnable onNoFormRequired, FormLoadedListener onLoaded,
            FormErrorListener onError) {
        if (status() == 2) {
            onLoaded.onFormLoaded(new ConsentPrompt(activity));
        } else {
            onNoFormRequired.run();
        }
    }
}
