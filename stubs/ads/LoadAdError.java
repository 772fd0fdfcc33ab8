package ads;

/** Stand-in for Google Mobile Ads' LoadAdError: why a load failed. */
public final class LoadAdError {
    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}
