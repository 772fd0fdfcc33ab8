package consent;

import com.google.android.gms.internal.ads.FormError;

/** Stand-in for the consent SDK's internal error, turned into a FormError by toError(). */
public final class ConsentError {
    public final String message;
    public final int code;

    public ConsentError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public FormError toError() {
        return new FormError(message, code);
    }
}
