/*
 * Handles a loaded consent form for MainActivity. It stores the form on the activity, reads the
 * consent status, and shows the form only when that status is REQUIRED. The form is shown on the
 * main thread in a full-screen, non-cancelable dialog. A ConsentDismissHandler built with the
 * earlier status is attached, so closing the form resumes start-up, and if showing fails that
 * handler runs at once instead. When consent is not required, the listener only logs the status.
 */
package app.ads;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;

import checks.Check;

import com.algosoftware.elementscodecalc.ui.MainActivity;

import consent.ConsentError;
import consent.ConsentInfo;
import consent.ConsentPrompt;
import consent.FormLifecycleCallbacks;
import consent.MainThread;

import consentlisteners.FormLoadedListener;

public final class ConsentInfoListener implements FormLoadedListener {
    public final MainActivity activity;

    public ConsentInfoListener(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public final void onFormLoaded(ConsentPrompt consentPrompt) {
        Integer status;
        Check.requireParam(this.activity, "this$0");
        // Stored first, because the show step reads the form from the activity rather than from
        // the parameter.
        this.activity.consentForm = consentPrompt;
        ConsentInfo consentInfo = this.activity.consentInfo;
        if (consentInfo != null) {
            status = Integer.valueOf(consentInfo.status());
        } else {
            status = null;
        }
        Log.i("MainActivity", "ConsentStatus=" + status);
        // Required is true only for a non-null consentInfo whose status is REQUIRED; a missing
        // consentInfo counts as not required.
        boolean required = true;
        ConsentInfo currentInfo = this.activity.consentInfo;
        if (currentInfo == null || currentInfo.status() != ConsentInfo.ConsentStatus.REQUIRED) {
            required = false;
        }
        if (required) {
            ConsentPrompt form = this.activity.consentForm;
            if (form != null) {
                ConsentDismissHandler consentDismissHandler = new ConsentDismissHandler(this.activity, status);
                Handler handler = MainThread.handler;
                // Off the main thread the form is not shown, and an IllegalStateException is
                // thrown to the caller.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    ConsentError consentError = null;
                    // The compareAndSet allows one show per form: a second call finds shown
                    // already true and gets error code 3 instead of a second dialog.
                    if (!form.shown.compareAndSet(false, true)) {
                        consentError = new ConsentError("ConsentForm#show can only be invoked once.", 3);
                    } else {
                        FormLifecycleCallbacks lifecycleCallbacks = new FormLifecycleCallbacks(form, this.activity);
                        // Registered on the application, so the callbacks receive lifecycle events
                        // of every activity, and also stored in the form.
                        form.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                        form.lifecycleCallbacks.set(lifecycleCallbacks);
                        form.host.activity = this.activity;
                        Dialog dialog = new Dialog(this.activity, android.R.style.Theme_Translucent_NoTitleBar);
                        dialog.setContentView(form.contentView);
                        // Non-cancelable, so the back key does not close the dialog.
                        dialog.setCancelable(false);
                        Window window = dialog.getWindow();
                        // Without a window the dialog is not shown, and the error path below runs.
                        if (window != null) {
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // The dismiss handler is set before show, so it is in place whenever
                            // the dialog closes.
                            form.dismissListener.set(consentDismissHandler);
                            dialog.show();
                            form.dialog = dialog;
                            form.contentView.sendEvent("UMP_messagePresented", "");
                        } else {
                            consentError = new ConsentError("Activity with null windows is passed in.", 3);
                        }
                    }
                    // On either error the handler runs right away, so continueLaunch is still
                    // reached.
                    if (consentError != null) {
                        consentError.toError();
                        consentDismissHandler.onConsentDismissed();
                        return;
                    }
                    return;
                }
                throw new IllegalStateException("Method must be call on main thread.");
            }
            // Reached only when the prompt passed in was null.
            Check.failUninitialized("consentForm");
            throw null;
        }
        // Consent is not required: the status is only logged again, read fresh from the activity.
        ConsentInfo consentInfo2 = this.activity.consentInfo;
        Log.i("MainActivity", "ConsentStatus=" + (consentInfo2 != null ? Integer.valueOf(consentInfo2.status()) : null));
    }
}
