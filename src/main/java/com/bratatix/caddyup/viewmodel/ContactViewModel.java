/*
 * Holds the complaint text bound to the contact screen and sends it, along with the stored user's
 * email, through ContactDomain. A successful send clears the text. A failed request shows the
 * activity's network-error dialog, and an unsuccessful status changes nothing.
 */
package com.bratatix.caddyup.viewmodel;

import android.util.Log;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.ContactActivity;
import com.bratatix.caddyup.domain.ContactDomain;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactViewModel extends BaseObservable {

    private static final String TAG = ContactViewModel.class.getName();

    private String mComplaint;
    private ContactDomain mContactDomain;
    private ContactActivity mActivity;

    public ContactViewModel(ContactDomain domain, ContactActivity activity) {
        mContactDomain = domain;
        mActivity = activity;
    }

    @Bindable
    public String getComplaint() {
        return mComplaint;
    }

    @Bindable
    public void setComplaint(String s) {
        mComplaint = s;
        // Notifying BR.complaint makes the bound field show the new value, which is how the reset
        // after sending empties it on screen.
        notifyPropertyChanged(BR.complaint);
    }

    public void sendComplaint(final View view) {
        Log.d(TAG, "sendComplaint: " + getComplaint());
        mContactDomain.sendEmail(
                mActivity.getUserFromPreferences().getEmail(),
                getComplaint(),
                new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "Email sent");
                            // Retrofit on Android runs this callback on the main thread, so
                            // updating the bound property here is allowed.
                            setComplaint("");
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        mActivity.getNeutralDialogBuilder(R.string.error_network_title, R.string.error_network_message, null).show();
                    }
                }
        );
    }
}
