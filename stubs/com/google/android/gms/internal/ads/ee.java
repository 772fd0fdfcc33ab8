package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads internal protobuf message: a flag and a value of the ads config. */
public final class ee {
    public boolean flag;
    public int value;

    public ee() {
    }

    public ee(ee from) {
        this.flag = from.flag;
        this.value = from.value;
    }

    public static f91 w() {
        return new f91();
    }

    public boolean A() {
        return flag;
    }

    public static void y(ee message, boolean flag) {
        message.flag = flag;
    }

    public static void z(ee message, int value) {
        message.value = value;
    }
}
