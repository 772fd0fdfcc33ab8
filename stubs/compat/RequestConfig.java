package compat;

/** Stand-in for Google Mobile Ads' AdRequest.Builder state: the settings of an ad request. */
public final class RequestConfig {
    public final int flags;

    public RequestConfig(int flags) {
        this.flags = flags;
    }
}
