package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads internal interface: passes its values on to a receiver. */
public interface zj0 {
    void e(Object receiver);
}
