/*
 * Runs once the consent form is closed or could not be shown. It logs the status captured when the
 * form loaded, and it applies the theme on MainActivity only if consent is now OBTAINED. It then
 * always calls continueLaunch, so start-up goes on whatever the outcome.
 */
package app.ads;

import android.util.Log;

import checks.Check;

import com.algosoftware.elementscodecalc.ui.MainActivity;

import consent.ConsentInfo;

public final class ConsentDismissHandler {
    public final Integer consentStatus;
    public final MainActivity activity;

    public ConsentDismissHandler(MainActivity mainActivity, Integer num) {
        super();
        this.activity = mainActivity;
        this.consentStatus = num;
    }

    public final void onConsentDismissed() {
        Check.requireParam(this.activity, "this$0");
        ConsentInfo consentInfo = this.activity.consentInfo;
        if (consentInfo != null) {
            consentInfo.status();
        }
        // consentStatus is the value read in ConsentInfoListener before the form was shown, so it
        // can differ from the current status.
        Log.i("MainActivity", "ConsentStatus=" + this.consentStatus);
        ConsentInfo consentInfo2 = this.activity.consentInfo;
        if (consentInfo2 != null && consentInfo2.status() == ConsentInfo.ConsentStatus.OBTAINED) {
            this.activity.applyTheme();
        }
        this.activity.continueLaunch();
    }
}
