package com.google.ads.consent;

/** Stand-in for the consent SDK's update listener: updated with the status, or failed. */
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);
}
