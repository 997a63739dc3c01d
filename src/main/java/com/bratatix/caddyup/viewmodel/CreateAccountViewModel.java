/*
 * Backs the account-creation form through data binding. The email and name properties read and
 * write straight into the User passed in, so edits land on that object as they are typed. A submit
 * tap checks all three fields through UserDomain. If any check fails it shows an input error
 * dialog; otherwise it raises the progress dialog and hands the user to OnboardDomain.updateUser,
 * with this object as the Retrofit callback. The callback dismisses the dialog, then either shows
 * a network error or swaps in the registered-course screen using the transaction given at
 * construction.
 */
package com.bratatix.caddyup.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bratatix.caddyup.BR;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.fragment.CourseRegisteredFragment;
import com.bratatix.caddyup.data.api.response.UserResponse;
import com.bratatix.caddyup.data.models.User;
import com.bratatix.caddyup.domain.OnboardDomain;
import com.bratatix.caddyup.domain.UserDomain;
import com.bratatix.caddyup.viewmodel.interfaces.OnProgressDialogListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateAccountViewModel extends BaseObservable implements Callback<UserResponse> {

    private static final String TAG = CreateAccountViewModel.class.getSimpleName();
    private Context mContext;
    private User mUser;
    private UserDomain mUserDomain;
    private OnboardDomain mOnboardDomain;
    /**
     * Committed on the first successful response, and a FragmentTransaction can be committed only
     * once, so each instance carries out a single navigation.
     */
    private FragmentTransaction mFragmentTransaction;
    /**
     * These flags are false until the first submit and are recomputed on every submit.
     */
    private boolean mEmailValid;
    private boolean mFirstNameValid;
    private boolean mLastNameValid;
    private OnProgressDialogListener mProgressListener;

    public CreateAccountViewModel(
            Context context,
            FragmentTransaction fragmentTransaction,
            User user,
            UserDomain userDomain,
            OnboardDomain onboardDomain,
            OnProgressDialogListener progressListener) {
        this.mContext = context;
        this.mOnboardDomain = onboardDomain;
        this.mFragmentTransaction = fragmentTransaction;
        this.mUser = user;
        this.mUserDomain = userDomain;
        this.mProgressListener = progressListener;
    }

    @Bindable
    public String getEmail() {
        return this.mUser.getEmail();
    }

    public void setEmail(String email) {
        this.mUser.setEmail(email);
        // Each setter notifies its own BR id so bound views refresh, while the getters read back
        // from the User, which is the only store for these values.
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getFirstName() {
        return this.mUser.getFirstName();
    }

    public void setFirstName(String name) {
        this.mUser.setFirstName(name);
        notifyPropertyChanged(BR.firstName);
    }

    @Bindable
    public String getLastName() {
        return this.mUser.getLastName();
    }

    public void setLastName(String name) {
        this.mUser.setLastName(name);
        notifyPropertyChanged(BR.lastName);
    }

    @Bindable
    public boolean isEmailValid() {
        return this.mEmailValid;
    }

    public void setEmailValid(boolean emailValid) {
        this.mEmailValid = emailValid;
        notifyPropertyChanged(BR.emailValid);
    }

    @Bindable
    public boolean isFirstNameValid() {
        return mFirstNameValid;
    }

    public void setFirstNameValid(boolean mFirstNameValid) {
        this.mFirstNameValid = mFirstNameValid;
    }

    @Bindable
    public boolean isLastNameValid() {
        return mLastNameValid;
    }

    public void setLastNameValid(boolean mLastNameValid) {
        this.mLastNameValid = mLastNameValid;
    }

    public void gotoRegisteredCourse(View view) {
        // All three checks run before branching, so every flag reflects the current input even
        // when an earlier check has already failed.
        mFirstNameValid = mUserDomain.isNameValid(mUser.getFirstName());
        mLastNameValid = mUserDomain.isNameValid(mUser.getLastName());
        mEmailValid = mUserDomain.isValidEmail(mUser.getEmail());
        if (mFirstNameValid && mLastNameValid && mEmailValid) {
            mProgressListener.onDialogShow();
            mOnboardDomain.updateUser(mUser, this);
        } else {
            // The last name error takes precedence over the first name error, which takes
            // precedence over the email error. For example, if both names are invalid this line
            // picks error_first_name and the next line replaces it with error_last_name. Only when
            // both names are valid and the email is not does error_invalid_email remain.
            int errorMessageId = !mFirstNameValid ? R.string.error_first_name : R.string.error_invalid_email;
            errorMessageId = !mLastNameValid ? R.string.error_last_name : errorMessageId;
            showInputError(errorMessageId);
        }
    }

    //region User network callbacks
    @Override
    public void onResponse(@NonNull Call<UserResponse> call, @NonNull Response<UserResponse> response) {
        // Dismissed before branching so the dialog closes on both outcomes.
        mProgressListener.onDialogDismiss();
        if (!response.isSuccessful()) {
            showNetworkError();
        } else {
            UserResponse userBody = response.body();
            Fragment fragment = CourseRegisteredFragment.newInstance(userBody);
            // Adding to the back stack lets Back return to this form; the response body is passed
            // unchanged to the new fragment.
            mFragmentTransaction.replace(R.id.container_create_account, fragment).addToBackStack(null).commit();
        }
    }

    @Override
    public void onFailure(@NonNull Call<UserResponse> call, @NonNull Throwable t) {
        mProgressListener.onDialogDismiss();
        // Only the throwable's message is logged, not its stack trace.
        Log.e(TAG, t.getMessage());
        showNetworkError();
    }
    //endregion

    //region Dialogs
    public void showNetworkError() {
        // Both dialog helpers build on mContext, so it has to be a context that can host a dialog,
        // such as an activity, rather than the application context.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.error_network_title));
        builder.setMessage(mContext.getString(R.string.error_network_message));
        builder.setNegativeButton(mContext.getString(R.string.ok), null);
        builder.show();
    }

    public void showInputError(int messageId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.error_invalid_input));
        builder.setMessage(mContext.getString(messageId));
        builder.setNegativeButton(mContext.getString(R.string.ok), null);
        builder.show();
    }
    //endregion
}
