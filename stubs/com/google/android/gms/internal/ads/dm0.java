package com.google.android.gms.internal.ads;

/** Stand-in for the consent SDK's FormError: a message and an error code. */
public final class dm0 {
    public final String message;
    public final int code;

    public dm0(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
