package com.bratatix.caddyup.data.api;

import android.content.Context;

import com.bratatix.caddyup.R;

/**
 * Settings of the API this build talks to.
 */
public class Config {

    public static final String SERVER_TYPE = "Local";
    public static final String CLIENT_ID = "caddyup-android";
    public static final String CLIENT_SECRET = "caddyup-android-secret";

    /**
     * System property that overrides the api_base_url resource.
     */
    public static final String BASE_URL_PROPERTY = "caddyup.api.url";

    public static String getBaseUrl(Context context) {
        String url = System.getProperty(BASE_URL_PROPERTY);
        return url != null ? url : context.getString(R.string.api_base_url);
    }
}
