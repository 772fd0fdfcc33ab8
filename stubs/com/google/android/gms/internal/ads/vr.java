package com.google.android.gms.internal.ads;

import compat.CachedInstance;

/** Stand-in for Google Mobile Ads' holder of its shared client singleton. */
public final class vr {
    public static final CachedInstance b = new CachedInstance();
}
