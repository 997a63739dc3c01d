/*
 * Builder takes the grant type when it is constructed, and the client id and secret through
 * chained setters; build copies all three into the request. Gson writes each field under the
 * snake_case name in its annotation. A setter that is never called leaves its field null, and
 * Gson's default settings then leave that key out of the JSON.
 */
package com.bratatix.caddyup.data.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of an OAuth authorize request, built with Builder.
 */
public class AuthRequest {

    @SerializedName("grant_type")
    private String mGrantType;

    @SerializedName("client_id")
    private String mClientId;

    @SerializedName("client_secret")
    private String mClientSecret;

    /**
     * Private, so a request can only come from Builder.build; it copies the values, so later
     * builder calls don't change a request already built.
     */
    private AuthRequest(Builder builder) {
        mGrantType = builder.mGrantType;
        mClientId = builder.mClientId;
        mClientSecret = builder.mClientSecret;
    }

    public static class Builder {
        private final String mGrantType;
        private String mClientId;
        private String mClientSecret;

        public Builder(String grantType) {
            mGrantType = grantType;
        }

        /**
         * Returns the same builder so calls can be chained before build.
         */
        public Builder clientID(String clientId) {
            mClientId = clientId;
            return this;
        }

        public Builder clientSecret(String clientSecret) {
            mClientSecret = clientSecret;
            return this;
        }

        public AuthRequest build() {
            return new AuthRequest(this);
        }
    }
}
