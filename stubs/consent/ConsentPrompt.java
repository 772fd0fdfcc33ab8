package consent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import app.ads.ConsentDismissHandler;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the consent SDK's ConsentForm: the caller shows contentView in its dialog; the
 * form's one button answers it (status OBTAINED), closes the dialog and tells the dismiss listener.
 */
public final class ConsentPrompt {
    /** The activity the form is shown over. */
    public static final class Host {
        public Activity activity;
    }

    public final AtomicBoolean shown = new AtomicBoolean();
    public final Application application;
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final Host host = new Host();
    public final FormView contentView;
    public final AtomicReference<ConsentDismissHandler> dismissListener = new AtomicReference<>();
    public Dialog dialog;

    public ConsentPrompt(Activity activity) {
        this.application = activity.getApplication();
        this.contentView = new FormView(activity, this);
    }

    /** The user's answer: consent obtained. */
    public void answer() {
        ConsentInfo.get(application).store(ConsentInfo.ConsentStatus.OBTAINED);
        close();
        ConsentDismissHandler listener = dismissListener.getAndSet(null);
        if (listener != null) {
            listener.onConsentDismissed();
        }
    }

    /** Closes the dialog and stops watching the activity. */
    public void close() {
        FormLifecycleCallbacks callbacks = lifecycleCallbacks.getAndSet(null);
        if (callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
