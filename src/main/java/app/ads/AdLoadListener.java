package app.ads;

import android.util.Log;

import ads.AdEventListener;
import ads.ContractOptions;

import checks.Check;

import text.StringUtils;

public final class AdLoadListener extends AdEventListener {

    @Override
    public final void onClosed() {
    }

    /**
     * Only load errors whose message contains "config" are logged; a null message throws first.
     */
    @Override
    public final void onLoadFailed(ContractOptions loadAdError) {
        String message = (String) loadAdError.message;
        Check.requireValue(message, "adError.message");
        if (StringUtils.contains(message, "config")) {
            Log.e("MainActivity", "LoadAdError:" + ((String) loadAdError.message));
        }
    }

    @Override
    public final void onImpression() {
    }

    @Override
    public final void onLoaded() {
    }

    @Override
    public final void onOpened() {
    }

    @Override
    public final void onClicked() {
    }
}
