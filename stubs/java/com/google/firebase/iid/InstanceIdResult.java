// Stand-in for Firebase's instance id result (the push service is not served here).
package com.google.firebase.iid;

public final class InstanceIdResult {

    private final String mToken;

    InstanceIdResult(String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }
}
