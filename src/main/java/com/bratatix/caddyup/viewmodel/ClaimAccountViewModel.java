/*
 * Drives a four-box PIN entry screen and, once the server accepts the PIN, opens account creation.
 * The bound setters store each digit and move keyboard focus between the boxes. goToCreateAccount
 * checks each box through LoginDomain, joins the four values, shows a progress dialog and asks
 * OnboardDomain to verify the PIN, with this object as the callback. On success the returned user
 * is handed to a new CreateAccountFragment; a rejected PIN or a failed request shows the
 * invalid-PIN dialog instead.
 */
package com.bratatix.caddyup.viewmodel;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.fragment.ClaimAccountFragment;
import com.bratatix.caddyup.content.fragment.CreateAccountFragment;
import com.bratatix.caddyup.data.models.User;
import com.bratatix.caddyup.domain.LoginDomain;
import com.bratatix.caddyup.domain.OnboardDomain;
import com.bratatix.caddyup.viewmodel.interfaces.OnProgressDialogListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClaimAccountViewModel extends BaseObservable implements Callback<User> {
    public static final String TAG = ClaimAccountViewModel.class.getSimpleName();
    private final OnboardDomain mOnboardDomain;
    private final LoginDomain mLoginDomain;
    private final ClaimAccountFragment mFragment;
    private final FragmentTransaction mFragmentTransaction;
    private final OnProgressDialogListener mProgressListener;

    private String mPin1;
    private String mPin2;
    private String mPin3;
    private String mPin4;

    /**
     * True from the verifyPin call until either callback runs, which blocks a second request; both
     * callbacks clear it and dismiss the progress dialog.
     */
    private boolean mIsLoading = false;

    public ClaimAccountViewModel(ClaimAccountFragment fragment, LoginDomain loginDomain,
                                 OnboardDomain onboardDomain, FragmentTransaction fragmentTransaction,
                                 OnProgressDialogListener progressListener) {
        mFragment = fragment;
        mLoginDomain = loginDomain;
        mOnboardDomain = onboardDomain;
        mFragmentTransaction = fragmentTransaction;
        mProgressListener = progressListener;
    }

    @Bindable
    public String getPin1() {
        return mPin1;
    }

    @Bindable
    public String getPin2() {
        return mPin2;
    }

    @Bindable
    public String getPin3() {
        return mPin3;
    }

    @Bindable
    public String getPin4() {
        return mPin4;
    }

    public void setPin1(String pin1) {
        mPin1 = pin1;
        requestFocus(mPin1);
    }

    public void setPin2(String pin2) {
        mPin2 = pin2;
        requestFocus(mPin2);
    }

    public void setPin3(String pin3) {
        mPin3 = pin3;
        requestFocus(mPin3);
    }

    public void setPin4(String pin4) {
        mPin4 = pin4;
        requestFocus(mPin4);
    }

    private void requestFocus(String value) {
        View currentFocus = mFragment.getActivity().getCurrentFocus();

        // Focus moves only when an EditText currently holds focus.
        if (currentFocus == null) {
            return;
        }

        if (!(currentFocus instanceof EditText)) {
            return;
        }

        // A non-empty value moves focus to the next field on the right, and a cleared value moves
        // it to the field on the left. For example, typing into one box advances to the next box,
        // and deleting a box's digit steps back to the box before it.
        View next = currentFocus.focusSearch(value != null && !value.isEmpty() ? View.FOCUS_RIGHT : View.FOCUS_LEFT);
        if (next != null) {
            next.requestFocus();
        }
    }

    public void goToCreateAccount(View view) {
        if (mIsLoading) {
            return;
        }
        if (!mLoginDomain.isValidPinComponent(getPin1()) || !mLoginDomain.isValidPinComponent(getPin2()) ||
                !mLoginDomain.isValidPinComponent(getPin3()) || !mLoginDomain.isValidPinComponent(getPin4())) {
            showInvalidPin();
        } else {
            // Joins the four validated components, so "1", "2", "3" and "4" become "1234".
            String pinString = String.format("%s%s%s%s", getPin1(), getPin2(), getPin3(), getPin4());
            mProgressListener.onDialogShow();
            mIsLoading = true;
            mOnboardDomain.verifyPin(pinString, this);
        }
    }

    @Override
    public void onResponse(Call<User> call, Response<User> response) {
        mIsLoading = false;
        mProgressListener.onDialogDismiss();
        if (response.isSuccessful()) {
            // The body is serialised to JSON only for the info log; the fragment receives the
            // object itself.
            Gson gson = new Gson();
            String json = gson.toJson(response.body());
            Log.i(TAG, json);
            // Commits the transaction supplied at construction, so this relies on that transaction
            // not having been committed earlier. The new fragment goes on the back stack, so Back
            // returns to PIN entry.
            mFragmentTransaction
                    .replace(R.id.container_create_account, CreateAccountFragment.newInstance(response.body()))
                    .addToBackStack(null)
                    .commit();
        } else {
            showInvalidPin();
        }
    }

    @Override
    public void onFailure(Call<User> call, Throwable t) {
        mIsLoading = false;
        mProgressListener.onDialogDismiss();
        // A transport failure shows the same dialog as a rejected PIN.
        showInvalidPin();
    }

    private void showInvalidPin() {
        AlertDialog.Builder builder = getDialogBuilder(mFragment.getContext(), R.string.title_invalid_pin, R.string.message_invalid_pin, R.string.ok);
        builder.show();
    }

    private AlertDialog.Builder getDialogBuilder(Context context, int title, int message, int buttonString) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(title));
        builder.setMessage(context.getString(message));
        // A null listener still closes the dialog when the button is tapped.
        builder.setNegativeButton(context.getString(buttonString), null);
        return builder;
    }

}
