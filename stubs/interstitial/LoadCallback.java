package interstitial;

import ads.LoadAdError;

/** Stand-in for Google Mobile Ads' InterstitialAdLoadCallback. */
public abstract class LoadCallback {
    public abstract void onLoaded(Object ad);

    public abstract void onFailed(LoadAdError loadAdError);
}
