package consentlisteners;

import com.google.android.gms.internal.ads.FormError;

/** Stand-in for the consent SDK's OnConsentFormLoadFailureListener. */
public interface FormErrorListener {
    void onConsentError(FormError error);
}
