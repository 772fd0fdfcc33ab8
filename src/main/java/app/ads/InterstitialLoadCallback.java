/*
 * Receives the result of an interstitial load for ContentActivity. A failure clears
 * interstitialAd. A success stores the ad and attaches an InterstitialCallback, so that showing
 * the ad clears the field and dismissing it starts the next load. The callback is attached through
 * the ad's remote object, and a RemoteException there is logged rather than thrown.
 */
package app.ads;

import android.os.RemoteException;

import ads.LoadAdError;

import com.algosoftware.elementscodecalc.ui.ContentActivity;
import com.google.android.gms.internal.ads.sj;

import interstitial.FullScreenAd;
import interstitial.LoadCallback;

import logging.AdLogger;

import remote.ContentCallbackBridge;
import remote.RemoteFullScreenAd;

public final class InterstitialLoadCallback extends LoadCallback {
    public final ContentActivity activity;

    public InterstitialLoadCallback(ContentActivity contentActivity) {
        super();
        this.activity = contentActivity;
    }

    @Override
    public final void onFailed(LoadAdError loadAdError) {
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onLoaded(Object obj) {
        FullScreenAd ad = (FullScreenAd) obj;
        this.activity.interstitialAd = ad;
        InterstitialCallback callback = new InterstitialCallback(this.activity);
        // An ad that is not an sj makes this cast throw ClassCastException.
        sj adImpl = (sj) ad;

        try {
            RemoteFullScreenAd remote = adImpl.c;
            // With no remote object the callback is not attached, so dismissing this ad starts no
            // new load.
            if (remote != null) {
                remote.setContentCallback(new ContentCallbackBridge(callback));
            }
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
    }
}
