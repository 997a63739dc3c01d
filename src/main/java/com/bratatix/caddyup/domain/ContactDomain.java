/*
 * Sends a contact message with the given email address through the contact service; the listener
 * receives the raw response body or the failure asynchronously.
 */
package com.bratatix.caddyup.domain;

import com.bratatix.caddyup.data.api.BrataTixClient;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class ContactDomain {

    private BrataTixClient mClient;

    public ContactDomain(final BrataTixClient client) {
        mClient = client;
    }

    public void sendEmail(final String email, final String message, final Callback<ResponseBody> listener) {
        mClient.getContactService().sendEmail(email, message)
                .enqueue(listener);
    }

}
