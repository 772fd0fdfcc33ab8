/*
 * Receives consent form errors through both listener interfaces and ignores them; nothing is
 * logged or retried.
 */
package app.ads;

import com.google.android.gms.internal.ads.FormError;

import consentapi.ConsentFailureCallback;

import consentlisteners.FormErrorListener;

public final class ConsentErrorListener implements FormErrorListener, ConsentFailureCallback  {

    @Override
    public void onConsentError(FormError error) {
    }
}
