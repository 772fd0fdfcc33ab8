package com.google.android.gms.internal.ads;

/** Stand-in for the protobuf builder of sc: i is the message under construction. */
public final class rc {
    public sc i = new sc();

    /** Copy-on-write step; this builder is never built here, so its message is always its own. */
    public void d() {
    }
}
