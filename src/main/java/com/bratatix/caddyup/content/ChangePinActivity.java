/*
 * Two-step PIN change screen driven by ChangePinState. The first completed entry from PinEntryView
 * is stored as mFuturePin and the screen switches to STATE_CONFIRM, where the second entry must
 * equal it. A mismatch shakes the entry view and returns to STATE_NEW; a match calls the view
 * model's changePin with the new PIN and the current PIN from the launching intent's "currentPin"
 * extra. Success finishes the activity on the main thread, while failure shakes and restarts at
 * STATE_NEW.
 */
package com.bratatix.caddyup.content;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.databinding.ActivityChangePinBinding;
import com.bratatix.caddyup.utility.AnimationHelper;
import com.bratatix.caddyup.viewmodel.ChangePinViewModel;
import com.bratatix.caddyup.widget.PinEntryView;

public class ChangePinActivity extends BaseActivity<ActivityChangePinBinding, ChangePinViewModel> implements PinEntryView.OnPinFinishedListener {

    private static final String TAG = ChangePinActivity.class.getName();

    /**
     * STATE_NEW takes the first entry, STATE_CONFIRM takes the repeat; updateStateLabel shows the
     * matching header.
     */
    private enum ChangePinState { STATE_NEW, STATE_CONFIRM }

    // context
    private Context mContext;

    // fields
    private String mCurrentPin;
    private String mFuturePin;
    /**
     * Read by onPinFinished to decide whether an entry is the new PIN or its confirmation.
     */
    private ChangePinState mChangePinState;

    // ui objects
    private TextView mPinEntryViewHeader;
    private PinEntryView mPinEntryView;
    
    
    @Override
    public ChangePinViewModel getViewModel() {
        return new ChangePinViewModel(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_change_pin;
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
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public Toolbar getToolbar() {
        return getBinding().changePinToolbar.toolbar;
    }

    @Override
    public void initComponents(ActivityChangePinBinding binding) {
        // intent keys
        // currentPin:   current PIN
        mCurrentPin = getIntent().getStringExtra("currentPin");

        mContext = getApplicationContext();
        mChangePinState = ChangePinState.STATE_NEW;
        setTitle(R.string.title_activity_change_pin);

        mPinEntryViewHeader = findViewById(R.id.pinEntryViewHeader);
        updateStateLabel();

        mPinEntryView = findViewById(R.id.pinEntryView);
        mPinEntryView.setOnPinFinishedListener(this);
    }

    private void updateStateLabel() {
        switch (mChangePinState) {
            case STATE_NEW:
                mPinEntryViewHeader.setText(R.string.enter_new_pin);
                break;
            case STATE_CONFIRM:
                mPinEntryViewHeader.setText(R.string.confirm_new_pin);
                break;
        }
    }

    // PinEntryView.OnPinFinishedListener callback
    @Override
    public void onPinFinished(PinEntryView view, String pin) {
        Log.d(TAG, "PIN Finished");

        // Both entries are upper-cased, so "ab12" then "AB12" count as a match and the PIN is sent
        // upper-case.
        pin = pin.toUpperCase();
        switch(mChangePinState) {
            case STATE_NEW: {
                mFuturePin = pin;
                mPinEntryView.clearText();
                mChangePinState = ChangePinState.STATE_CONFIRM;
                updateStateLabel();
            } break;
            case STATE_CONFIRM: {
                // Entry stays disabled during the comparison and the request; only the failure
                // paths re-enable it, since success finishes the screen.
                mPinEntryView.setEnabled(false);

                if(!pin.equals(mFuturePin)) {
                    AnimationHelper.shakeView(mPinEntryView, new AnimationHelper.OnShakeCompleteListener() {
                        @Override
                        public void onShakeComplete() {
                            mPinEntryView.clearText();
                            // Back to the first step; mFuturePin is not cleared but is overwritten
                            // by the next entry.
                            mChangePinState = ChangePinState.STATE_NEW;
                            updateStateLabel();
                            mPinEntryView.setEnabled(true);
                        }
                    });
                }
                else {
                    getViewModel().changePin(mFuturePin, mCurrentPin, new ChangePinViewModel.OnChangePinCompleteListener() {
                        @Override
                        public void onChangePinComplete(boolean isSuccess, int statusCode) {
                            if(isSuccess) {
                                // success, dismiss this modal
                                dismissThisActivity();
                            }
                            else {
                                Log.d(TAG, "PIN change failed (HTTP " + statusCode + ")");
                                
                                // failure, shake the PIN entry view and start over
                                AnimationHelper.shakeView(mPinEntryView, new AnimationHelper.OnShakeCompleteListener() {
                                    @Override
                                    public void onShakeComplete() {
                                        mPinEntryView.clearText();
                                        mChangePinState = ChangePinState.STATE_NEW;
                                        updateStateLabel();
                                        mPinEntryView.setEnabled(true);
                                    }
                                });
                            }
                        }
                    });
                }
            } break;
        }
    }

    private void dismissThisActivity() {
        Runnable task = this::finish;
        // Runs finish on the UI thread, as the view model callback may arrive on another thread.
        new Handler(mContext.getMainLooper()).post(task);
    }
}
