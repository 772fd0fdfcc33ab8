package com.google.android.gms.internal.ads;

/** Stand-in for the consent SDK's FormError: a message and an error code. */
public final class FormError {
    public final String message;
    public final int code;

    public FormError(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
