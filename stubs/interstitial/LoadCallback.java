package interstitial;

import ads.ContractOptions;

/** Stand-in for Google Mobile Ads' InterstitialAdLoadCallback. */
public abstract class LoadCallback {
    public abstract void onLoaded(Object ad);

    public abstract void onFailed(ContractOptions loadAdError);
}
