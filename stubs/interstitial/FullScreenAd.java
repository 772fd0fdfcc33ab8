package interstitial;

import android.app.Activity;
import android.content.Context;

import ads.AdLoadRequest;

import com.google.android.gms.internal.ads.sj;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd: a load always hands back a ready ad, no network.
 */
public abstract class FullScreenAd {
    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        callback.onLoaded(new sj());
    }

    public abstract void show(Activity activity);
}
