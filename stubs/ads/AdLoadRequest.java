package ads;

import compat.RequestConfig;

/** Stand-in for Google Mobile Ads' AdRequest: built from its request settings. */
public final class AdLoadRequest {
    public final RequestConfig config;

    public AdLoadRequest(RequestConfig config) {
        this.config = config;
    }
}
