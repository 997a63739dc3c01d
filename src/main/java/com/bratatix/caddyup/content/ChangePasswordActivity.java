/*
 * Password change screen: two text fields feed mNewPassword and mConfirmPassword, and after each
 * edit refreshUpdateButton enables the button only when the new password passes
 * SettingsDomain.isValidPassword and the confirmation is non-empty. A click then checks that the
 * two strings match and that the new one is valid. On failure every label and field shakes; once
 * the new-password field's shake ends, the fields are cleared and focus returns to that field. On
 * success the view model's changePassword runs, and its callback either finishes the activity on
 * the main thread or runs the same shake-and-clear path.
 */
package com.bratatix.caddyup.content;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.databinding.ActivityChangePasswordBinding;
import com.bratatix.caddyup.domain.SettingsDomain;
import com.bratatix.caddyup.utility.AnimationHelper;
import com.bratatix.caddyup.viewmodel.ChangePasswordViewModel;

public class ChangePasswordActivity extends BaseActivity<ActivityChangePasswordBinding, ChangePasswordViewModel> {

    private static final String TAG = ChangePasswordActivity.class.getName();

    // context
    private Context mContext;

    // domains
    private SettingsDomain mSettingsDomain;

    // fields
    private String mNewPassword;
    /**
     * Together with mNewPassword above, mirrors the current field text; initComponents sets both
     * to empty so refreshUpdateButton and the equals checks never see null.
     */
    private String mConfirmPassword;

    // ui objects
    private View mUpdatePasswordButton;
    private TextView mNewPasswordLabel;
    private EditText mNewPasswordEditText;
    private TextView mConfirmPasswordLabel;
    private EditText mConfirmPasswordEditText;
    
    
    @Override
    public ChangePasswordViewModel getViewModel() {
        // Each call builds a new view model bound to this activity; nothing here keeps the
        // instance in a field.
        return new ChangePasswordViewModel(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    public boolean isBindingLayout() {
        return true;
    }

    @Override
    public boolean isViewModelNecessary() {
        return true;
    }

    @Override
    public Toolbar getToolbar() {
        return getBinding().changePasswordToolbar.toolbar;
    }

    @Override
    public void initComponents(ActivityChangePasswordBinding binding) {
        // The application context is used both for the API client and, in dismissThisActivity, for
        // the main looper.
        mContext = getApplicationContext();
        mSettingsDomain = new SettingsDomain(BrataTixClient.getInstance(mContext));

        // Set before the watchers are attached and before the first refreshUpdateButton, which
        // calls equals on both strings.
        mNewPassword = "";
        mConfirmPassword = "";

        mUpdatePasswordButton = findViewById(R.id.update_password_button);
        mUpdatePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onUpdatePasswordButtonClicked(view);
            }
        });

        mNewPasswordLabel = findViewById(R.id.new_password_label);
        mNewPasswordEditText = findViewById(R.id.new_password_text);
        // Copy the field into mNewPassword on every change of its text, whether typed on a
        // hardware keyboard or entered by the on-screen one, which sends no key events.
        mNewPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                mNewPassword = mNewPasswordEditText.getText().toString();
                refreshUpdateButton();
            }
        });

        mConfirmPasswordLabel = findViewById(R.id.confirm_password_label);
        mConfirmPasswordEditText = findViewById(R.id.confirm_password_text);
        // Same pattern as the new-password watcher, feeding mConfirmPassword.
        mConfirmPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                mConfirmPassword = mConfirmPasswordEditText.getText().toString();
                refreshUpdateButton();
            }
        });

        // With both strings empty at this point, the button starts gray and disabled.
        refreshUpdateButton();
    }

    private void refreshUpdateButton() {
        // ensure that:
        //     new             password is valid
        //     confirm         password is not blank
        // if so, enable the Update Password button; otherwise, disable it
        boolean newPasswordOK = mSettingsDomain.isValidPassword(mNewPassword) && !mNewPassword.equals("");
        // Only non-emptiness is required here; the match with the new password is tested on click,
        // so new "Valid1" with confirm "x" still enables the button.
        boolean confirmPasswordOK = !mConfirmPassword.equals("");
        if(newPasswordOK && confirmPasswordOK) {
            mUpdatePasswordButton.setBackgroundColor(getResources().getColor(R.color.colorChristie));
            mUpdatePasswordButton.setEnabled(true);
        }
        else {
            mUpdatePasswordButton.setBackgroundColor(getResources().getColor(R.color.colorGray));
            mUpdatePasswordButton.setEnabled(false);
        }
    }

    /**
     * setText("") also fires the watchers, which empty the strings and refresh the button; the
     * explicit assignments and refresh give the same end state.
     */
    private void clearPasswordFields() {
        mNewPasswordEditText.setText("");
        mNewPassword = "";
        mConfirmPasswordEditText.setText("");
        mConfirmPassword = "";
        refreshUpdateButton();
    }

    /**
     * Alpha is restored in the shake callbacks; enabled state comes back through
     * refreshUpdateButton, which after clearing leaves the button disabled until the fields are
     * filled again.
     */
    public void onUpdatePasswordButtonClicked(final View view) {
        view.setAlpha(0.1f);        // show that the button has been pressed
        view.setEnabled(false);     // disable the button to prevent additional unwanted API invocations

        // check to see if new and confirm passwords match and are valid
        // no match or invalid, fail out with shake animations
        //     park cursor at new password field
        if(!mNewPassword.equals(mConfirmPassword) ||
           !mSettingsDomain.isValidPassword(mNewPassword)) {
            AnimationHelper.shakeView(mConfirmPasswordLabel, null);
            AnimationHelper.shakeView(mConfirmPasswordEditText, null);
            AnimationHelper.shakeView(mNewPasswordLabel, null);
            AnimationHelper.shakeView(mNewPasswordEditText, new AnimationHelper.OnShakeCompleteListener() {
                @Override
                public void onShakeComplete() {
                    clearPasswordFields();
                    // Focus goes back to the first field so the user starts over from the top.
                    mNewPasswordEditText.requestFocus();
                    view.setAlpha(1.0f);
                    refreshUpdateButton();
                }
            });
        }
        // passwords match and are valid, invoke the API
        else {
            // The listener is passed to the view model and may run off the main thread, which is
            // why dismissThisActivity posts finish to the main looper.
            getViewModel().changePassword(mNewPassword, new ChangePasswordViewModel.OnChangePasswordCompleteListener() {
                @Override
                public void onChangePasswordComplete(boolean isSuccess, int statusCode) {
                    if(isSuccess) {
                        // success, dismiss this modal
                        dismissThisActivity();
                    }
                    else {
                        // The status code is only logged; the user sees the same shake as for a
                        // local mismatch.
                        Log.d(TAG, "Password change failed (HTTP " + statusCode + ")");

                        // failure, fail out with shake animations
                        //     park cursor at new password field
                        AnimationHelper.shakeView(mConfirmPasswordLabel, null);
                        AnimationHelper.shakeView(mConfirmPasswordEditText, null);
                        AnimationHelper.shakeView(mNewPasswordLabel, null);
                        AnimationHelper.shakeView(mNewPasswordEditText, new AnimationHelper.OnShakeCompleteListener() {
                            @Override
                            public void onShakeComplete() {
                                // reset the password fields
                                clearPasswordFields();
                                mNewPasswordEditText.requestFocus();
                                view.setAlpha(1.0f);
                                refreshUpdateButton();
                            }
                        });
                    }
                }
            });
        }
    }

    private void dismissThisActivity() {
        Runnable task = this::finish;
        // Posting to the main looper makes finish run on the UI thread whatever thread the
        // completion callback came from.
        new Handler(mContext.getMainLooper()).post(task);
    }
}
