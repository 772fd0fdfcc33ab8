package consentlisteners;

import consent.ConsentPrompt;

/** Stand-in for the consent SDK's OnConsentFormLoadSuccessListener. */
public interface FormLoadedListener {
    void onFormLoaded(ConsentPrompt consentPrompt);
}
