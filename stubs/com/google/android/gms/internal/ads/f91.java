package com.google.android.gms.internal.ads;

/** Stand-in for the protobuf builder of ee: i is the message under construction. */
public final class f91 {
    public ee i = new ee();
    public boolean built;

    /** Copy-on-write: a message already built is copied before it changes. */
    public void d() {
        if (built) {
            i = new ee(i);
            built = false;
        }
    }

    public Object b() {
        built = true;
        return i;
    }
}
