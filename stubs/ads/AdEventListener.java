package ads;

/** Stand-in for Google Mobile Ads' AdListener: the banner's events. */
public abstract class AdEventListener {
    public abstract void onClosed();

    public abstract void onLoadFailed(LoadAdError loadAdError);

    public abstract void onImpression();

    public abstract void onLoaded();

    public abstract void onOpened();

    public abstract void onClicked();
}
