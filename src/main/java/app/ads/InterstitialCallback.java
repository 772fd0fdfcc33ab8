/*
 * Receives full-screen events for ContentActivity's interstitial and keeps one loaded in turn.
 * Once the ad is shown, the activity's interstitialAd is cleared. Once it is dismissed, a new load
 * starts with the request saved in contentActivity.adRequest, and InterstitialLoadCallback stores
 * its result. Show failures are ignored.
 */
package app.ads;

import ads.AdFailure;
import ads.AdLoadRequest;

import checks.Check;

import com.algosoftware.elementscodecalc.ui.ContentActivity;

import fullscreen.ContentCallback;

import interstitial.FullScreenAd;

public final class InterstitialCallback extends ContentCallback {
    public final ContentActivity activity;

    public InterstitialCallback(ContentActivity contentActivity) {
        super();
        this.activity = contentActivity;
    }

    @Override
    public final void onDismissed() {
        // Load the next interstitial once the current one is closed
        AdLoadRequest adRequest = this.activity.adRequest;
        if (adRequest != null) {
            FullScreenAd.load(this.activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialLoadCallback(this.activity));
        } else {
            // adRequest is set by AdLayoutListener before the first interstitial load, so a null
            // here is reported as uninitialized and ends in a throw.
            Check.failUninitialized("adRequest");
            throw null;
        }
    }

    @Override
    public final void onShowFailed(AdFailure failure) {
    }

    @Override
    public final void onShown() {
        this.activity.interstitialAd = null;
    }
}
