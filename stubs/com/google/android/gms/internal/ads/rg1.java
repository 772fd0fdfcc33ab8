package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads internal receiver of a value and a flag. */
public interface rg1 {
    void n(int value, boolean enabled);
}
