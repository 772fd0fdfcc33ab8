package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads internal constants holder. */
public final class av {
    public static final int f0 = 0;
}
