package com.bratatix.caddyup.data.api.service;

import com.bratatix.caddyup.data.models.TermsConditionsPrivacyPolicy;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Service to communicate with the Loop AppSetting endpoint
 */
public interface TermsConditionPrivacyPolicyService {

    /**
     * Retrieve Terms and conditions data
     */
    @GET("/api/v2/app-setting/terms/show")
    Call<TermsConditionsPrivacyPolicy> getTerms();

    /**
     * Retrieve Privacy policy data
     */
    @GET("/api/v2/app-setting/privacy/show")
    Call<TermsConditionsPrivacyPolicy> getPrivacy();

}
