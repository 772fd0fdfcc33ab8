package consent;

import com.google.android.gms.internal.ads.dm0;

/** Stand-in for the consent SDK's internal error, turned into a FormError by toError(). */
public final class ConsentError {
    public final String message;
    public final int code;

    public ConsentError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public dm0 toError() {
        return new dm0(message, code);
    }
}
