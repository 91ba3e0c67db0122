/*
 * Unlike the SDK's web form, load reports onConsentFormLoaded at once without fetching anything,
 * show works even before load, and onConsentFormError is never called.
 */
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the consent SDK's form: a dialog of the options in the order turned on (UNKNOWN: ad-free). */
public class ConsentForm {
    private final Builder options;

    private ConsentForm(Builder options) {
        this.options = options;
    }

    public void load() {
        options.listener.onConsentFormLoaded();
    }

    public void show() {
        String[] names = new String[options.offered.size()];
        for (int index = 0; index < names.length; index++) {
            ConsentStatus status = options.offered.get(index);
            names[index] = status == ConsentStatus.UNKNOWN ? "AD_FREE" : status.name();
        }
        new AlertDialog.Builder(options.context).setTitle(String.valueOf(options.privacyUrl)).setCancelable(false)
                .setItems(names, (dialog, which) -> {
                    ConsentStatus status = options.offered.get(which);
                    if (status != ConsentStatus.UNKNOWN) {
                        ConsentInformation.getInstance(options.context).setConsentStatus(status);
                    }
                    options.listener.onConsentFormClosed(status, status == ConsentStatus.UNKNOWN);
                }).show();
        options.listener.onConsentFormOpened();
    }

    public static class Builder {
        final Context context;
        final URL privacyUrl;
        final List<ConsentStatus> offered = new ArrayList<>();
        ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener formListener) {
            listener = formListener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            return offer(ConsentStatus.PERSONALIZED);
        }

        public Builder withNonPersonalizedAdsOption() {
            return offer(ConsentStatus.NON_PERSONALIZED);
        }

        public Builder withAdFreeOption() {
            return offer(ConsentStatus.UNKNOWN);
        }

        private Builder offer(ConsentStatus status) {
            offered.add(status);
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
