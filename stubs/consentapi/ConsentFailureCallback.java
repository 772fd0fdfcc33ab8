package consentapi;

import com.google.android.gms.internal.ads.FormError;

/** Stand-in for the consent SDK's OnConsentInfoUpdateFailureListener. */
public interface ConsentFailureCallback {
    void onConsentError(FormError error);
}
