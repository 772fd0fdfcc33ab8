package fullscreen;

import ads.AdFailure;

/** Stand-in for Google Mobile Ads' FullScreenContentCallback. */
public abstract class ContentCallback {
    public abstract void onDismissed();

    public abstract void onShowFailed(AdFailure failure);

    public abstract void onShown();
}
