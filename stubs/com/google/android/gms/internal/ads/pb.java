package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads internal interface: writes its part into an ads config builder. */
public interface pb {
    void k(rc parentBuilder);
}
