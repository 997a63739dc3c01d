/*
 * Holds the User that Gson reads from the "user" key of an activation reply; the setter lets
 * callers replace it afterwards.
 */
package com.bratatix.caddyup.data.api.response;

import com.google.gson.annotations.SerializedName;
import com.bratatix.caddyup.data.models.User;

public class ActivateResponse {
    @SerializedName("user")
    private com.bratatix.caddyup.data.models.User mUser;

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        mUser = user;
    }
}
