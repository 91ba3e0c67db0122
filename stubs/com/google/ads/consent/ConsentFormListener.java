package com.google.ads.consent;

/** Stand-in for the consent SDK's form listener: loaded, opened, closed with the pick, error. */
public interface ConsentFormListener {
    void a();

    void b();

    void a(ConsentStatus consentStatus, Boolean userPrefersAdFree);

    void a(String errorDescription);
}
