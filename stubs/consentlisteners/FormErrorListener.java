package consentlisteners;

import com.google.android.gms.internal.ads.dm0;

/** Stand-in for the consent SDK's OnConsentFormLoadFailureListener. */
public interface FormErrorListener {
    void onConsentError(dm0 error);
}
