/*
 * Greets a newly found user and confirms their primary course before moving on to password
 * creation. The constructor keeps the full user response and builds a User from it for the
 * greeting and the user id. gotoLetsCreatePassword sends the primary course to OnboardDomain, with
 * this object as the callback. A successful reply replaces the create-account container with a
 * CreatePasswordFragment built from the same response, while an error status or a failed request
 * shows the network-error dialog.
 */
package com.bratatix.caddyup.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.FragmentTransaction;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.fragment.CourseRegisteredFragment;
import com.bratatix.caddyup.content.fragment.CreatePasswordFragment;
import com.bratatix.caddyup.data.api.response.UserResponse;
import com.bratatix.caddyup.data.models.CaddyCourse;
import com.bratatix.caddyup.data.models.User;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseRegisteredViewModel extends BaseObservable implements Callback<ResponseBody> {
    private static final String TAG = CourseRegisteredViewModel.class.getName();
    private CourseRegisteredFragment mFragment;
    private FragmentTransaction mFragmentTransaction;
    private User mUser;
    private UserResponse mUserResponse;

    public CourseRegisteredViewModel(CourseRegisteredFragment fragment, FragmentTransaction fragmentTransaction, UserResponse userResponse) {
        mFragment = fragment;
        mFragmentTransaction = fragmentTransaction;
        mUserResponse = userResponse;
        mUser = User.createWith(userResponse);
    }

    @Bindable
    public String getUserGreeting() {
        // The first name comes from the User that the constructor built from the response.
        return String.format("Hi %s, we found that you're registered with:", mUser.getFirstName());
    }

    /**
     * Sends the course chosen as primary; onResponse then moves on to password creation.
     */
    public void gotoLetsCreatePassword(View view) {
        // Only the first course whose primary value is 1 is sent, and the method then returns at
        // once. If no course has that value, no request is made and the screen stays where it is.
        for (CaddyCourse course : mUserResponse.getData().getCourses().getCaddyCourse()) {
            if (course.getPrimaryValue() == 1) {
                // The user id is sent as its decimal string, so 42 becomes "42".
                mFragment.getOnboardDomain().selectPrimaryCourse(String.valueOf(mUser.getId()), course.getId(), this);
                return;
            }
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            CreatePasswordFragment createPasswordFragment = CreatePasswordFragment.newInstance(mUserResponse);
            mFragmentTransaction
                    .replace(R.id.container_create_account, createPasswordFragment)
                    .addToBackStack(null)
                    .commit();
        } else {
            showError(R.string.error_network_title, R.string.error_network_message);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        t.printStackTrace();
        showError(R.string.error_network_title, R.string.error_network_message);
    }

    /**
     * The dialog is built on the fragment's context, so the fragment must still be attached when a
     * callback arrives.
     */
    public void showError(int title, int message) {
        Context context = mFragment.getContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(title));
        builder.setMessage(context.getString(message));
        builder.setNegativeButton(context.getString(R.string.ok), null);
        builder.show();
    }
}
