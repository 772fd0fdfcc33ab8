package consent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Stand-in for the consent SDK's watcher that closes the form when its activity is destroyed. */
public final class FormLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ConsentPrompt prompt;
    public final Activity activity;

    public FormLifecycleCallbacks(ConsentPrompt prompt, Activity activity) {
        this.prompt = prompt;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            prompt.close();
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle state) {
    }
}
