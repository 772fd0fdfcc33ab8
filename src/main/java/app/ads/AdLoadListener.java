/*
 * Listens to banner events for the main screen and reacts only to load failures. The error message
 * must be non-null, and it is logged under the MainActivity tag when it contains "config". All
 * other events are ignored.
 */
package app.ads;

import android.util.Log;

import ads.AdEventListener;
import ads.LoadAdError;

import checks.Check;

import text.StringUtils;

public final class AdLoadListener extends AdEventListener {

    @Override
    public final void onClosed() {
    }

    @Override
    public final void onLoadFailed(LoadAdError loadAdError) {
        String message = loadAdError.message;
        Check.requireValue(message, "adError.message");
        if (StringUtils.contains(message, "config")) {
            Log.e("MainActivity", "LoadAdError:" + loadAdError.message);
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
