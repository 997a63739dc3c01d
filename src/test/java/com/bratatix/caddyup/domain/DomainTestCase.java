package com.bratatix.caddyup.domain;

import com.bratatix.caddyup.ServerTestCase;
import com.bratatix.caddyup.data.api.BrataTixCallback;
import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.api.Config;
import com.bratatix.caddyup.data.models.Access;
import com.bratatix.caddyup.data.storage.Prefs;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The domain classes on the app's own client, against the stand-in server.
 */
abstract class DomainTestCase extends ServerTestCase {

    static final String ALEX = "alex.rivera@caddyup.test";
    static final String BLAKE = "blake.morgan@caddyup.test";

    BrataTixClient client;

    @Before
    public void useTheAppsClient() {
        client = BrataTixClient.getInstance(RuntimeEnvironment.getApplication());
    }

    /** What a request answered, read once it has come: the Retrofit response, or the domain's data. */
    static final class Answer<T> implements Callback<T>, BrataTixCallback<T> {
        private boolean mDone;
        private Response<T> mResponse;
        private T mData;

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            mResponse = response;
            mDone = true;
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            throw new AssertionError(t);
        }

        @Override
        public void onSuccess(T data) {
            mData = data;
            mDone = true;
        }

        /** A server answer without usable data leaves data() null. */
        @Override
        public void onDataFailure() {
            mDone = true;
        }

        @Override
        public void onNetworkFailure(Throwable t) {
            throw new AssertionError(t);
        }

        Response<T> response() {
            await("the answer", () -> mDone);
            return mResponse;
        }

        T data() {
            await("the answer", () -> mDone);
            return mData;
        }
    }

    /** Logs in as the login screen does: LoginDomain, then the credentials stored. */
    Response<Access> logIn(String email, String password) {
        Answer<Access> answer = new Answer<>();
        new LoginDomain(client).login(email, password, Config.CLIENT_ID, Config.CLIENT_SECRET, answer);
        Response<Access> response = answer.response();
        if (response.isSuccessful()) {
            Prefs.setLoginCredentials(response.body());
        }
        return response;
    }
}
