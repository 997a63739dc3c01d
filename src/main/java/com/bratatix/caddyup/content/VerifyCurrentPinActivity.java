/*
 * Asks for the current PIN and checks it through the view model. On success it moves to the
 * change-PIN or change-password screen, passing the PIN along. An integer option from the intent
 * chooses the title, the header prompt and the next screen. PIN entry is disabled while a check
 * runs; a wrong PIN shakes the field, clears it and re-enables entry. Moving on starts the next
 * activity and finishes this one on a later main-thread pass.
 */
package com.bratatix.caddyup.content;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.databinding.ActivityVerifyCurrentPinBinding;
import com.bratatix.caddyup.utility.AnimationHelper;
import com.bratatix.caddyup.viewmodel.ChangePinOrPasswordOption;
import com.bratatix.caddyup.viewmodel.VerifyPinViewModel;
import com.bratatix.caddyup.widget.PinEntryView;

/**
 * A screen that verifies the current PIN before changing the PIN or password.
 */
public class VerifyCurrentPinActivity extends BaseActivity<ActivityVerifyCurrentPinBinding,VerifyPinViewModel> implements PinEntryView.OnPinFinishedListener {

    private static final String TAG = VerifyCurrentPinActivity.class.getName();
    private TextView mPinEntryViewHeader;
    private PinEntryView mPinEntryView;
    private Context mContext;
    private ChangePinOrPasswordOption mChangePinOrPasswordOption;

    @Override
    public VerifyPinViewModel getViewModel() {
        return new VerifyPinViewModel(this);
    }

    @Override
    public Toolbar getToolbar() {
        return getBinding().verifyPinToolbar.toolbar;
    }

    @Override
    public void initComponents(ActivityVerifyCurrentPinBinding binding) {
        // A missing extra reads as 0 before fromInt converts it; the same option drives the switch
        // below and the branch taken after verification.
        mChangePinOrPasswordOption = ChangePinOrPasswordOption.fromInt(getIntent().getIntExtra("changePinOrPasswordOption", 0));
        mContext = getApplicationContext();
        mPinEntryViewHeader = findViewById(R.id.pinEntryViewHeader);
        switch (mChangePinOrPasswordOption) {
            case CHANGE_PIN:
                setTitle(R.string.title_activity_change_pin);
                mPinEntryViewHeader.setText(R.string.enter_your_old_pin);
                break;
            case CHANGE_PASSWORD:
                setTitle(R.string.title_activity_change_password);
                mPinEntryViewHeader.setText(R.string.enter_your_pin);
                break;
        }
        mPinEntryView = findViewById(R.id.pinEntryView);
        mPinEntryView.setOnPinFinishedListener(this);
    }


    @Override
    public void onPinFinished(PinEntryView view, String pin) {
        Log.d(TAG, "PIN Finished");
        // The uppercased PIN is both the value verified and the value passed on to the next
        // screen.
        final String upperCasePin = pin.toUpperCase();
        mPinEntryView.setEnabled(false);   // pause pin entry until we figure out if entered PIN is right
        // The view model answers through this callback, and the field stays disabled until it
        // does.
        getViewModel().verifyPin(upperCasePin, new VerifyPinViewModel.OnVerifyPinCompleteListener() {
            @Override
            public void onVerifyPinComplete(boolean isVerified) {
                if (isVerified) {
                    // Pin is correct; navigate to next screen
                    switch (mChangePinOrPasswordOption) {
                        case CHANGE_PIN:
                            goSetNewPin(upperCasePin);
                            break;
                        case CHANGE_PASSWORD:
                            goSetNewPassword(upperCasePin);
                            break;
                    }
                } else {
                    // Tell the user they have an incorrect PIN
                    AnimationHelper.shakeView(mPinEntryView, new AnimationHelper.OnShakeCompleteListener() {
                        @Override
                        public void onShakeComplete() {
                            // Clearing waits for the shake to end, so the wrong entry stays
                            // visible while the field shakes; entry is re-enabled only after that.
                            mPinEntryView.clearText();
                            //restart pin entry
                            mPinEntryView.setEnabled(true);
                        }
                    });
                }
            }
        });
    }

    private void goSetNewPassword(String oldPin) {
        // finish is only posted here, so it runs after startActivity below and after the current
        // callback returns.
        dismissThisActivity();
        Intent changePasswordIntent = new Intent(getApplicationContext(), ChangePasswordActivity.class);
        // The next screen is handed the verified PIN under the "currentPin" key.
        changePasswordIntent.putExtra("currentPin", oldPin);
        startActivity(changePasswordIntent);
    }

    private void goSetNewPin(String oldPin) {
        dismissThisActivity();
        Intent changePinIntent = new Intent(getApplicationContext(), ChangePinActivity.class);
        changePinIntent.putExtra("currentPin", oldPin);
        startActivity(changePinIntent);
    }

    private void dismissThisActivity() {
        final Runnable finishTask = new Runnable() {
            public void run() {
                finish();
            }
        };
        // The application context is used only to reach the main looper. Posting to that looper
        // defers finish to a later main-thread message.
        final Handler handler = new Handler(mContext.getMainLooper());
        handler.post(finishTask);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_verify_current_pin;
    }

    @Override
    public boolean isBindingLayout() {
        return true;
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public boolean isViewModelNecessary() {
        return true;
    }


}
