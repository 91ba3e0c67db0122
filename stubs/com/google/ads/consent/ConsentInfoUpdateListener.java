package com.google.ads.consent;

/** Stand-in for the consent SDK's update listener: a(status) updated, a(error) failed. */
public interface ConsentInfoUpdateListener {
    void a(ConsentStatus consentStatus);

    void a(String errorDescription);
}
