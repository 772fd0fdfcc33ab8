package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads internal protobuf message that holds the ee config message. */
public final class sc {
    public ee config;

    public static void H(sc parent, ee message) {
        parent.config = message;
    }
}
