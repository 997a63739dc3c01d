/*
 * Loads either the privacy policy or the terms and conditions content and passes the
 * TermsConditionsPrivacyPolicy response to the callback.
 */
package com.bratatix.caddyup.domain;

import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.models.TermsConditionsPrivacyPolicy;

import retrofit2.Callback;

public class PrivacyPolicyTermsConditionsDomain {

    private BrataTixClient mClient;

    public PrivacyPolicyTermsConditionsDomain(final BrataTixClient client) {
        mClient = client;
    }

    public void loadHtmlContent(final String type, final Callback<TermsConditionsPrivacyPolicy> callback) {
        // Only the exact, case-sensitive string "privacy" picks the policy; any other value loads
        // the terms, and a null type throws NullPointerException.
        if(type.equals("privacy"))
            mClient.getTermsConditionsPrivacyPolicyService()
                        .getPrivacy().enqueue(callback);
                else
            mClient.getTermsConditionsPrivacyPolicyService()
                .getTerms().enqueue(callback);
    }

}
