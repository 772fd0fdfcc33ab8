package consentapi;

import com.google.android.gms.internal.ads.dm0;

/** Stand-in for the consent SDK's OnConsentInfoUpdateFailureListener. */
public interface ConsentFailureCallback {
    void onConsentError(dm0 error);
}
