/*
 * Claim-account screen. It builds its view model with the login and onboard domains and a fragment
 * transaction, and it acts as that view model's progress listener, showing or hiding a dotted
 * progress overlay from the included dialog layout.
 */
package com.bratatix.caddyup.content.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.databinding.FragmentClaimAccountBinding;
import com.bratatix.caddyup.viewmodel.ClaimAccountViewModel;
import com.bratatix.caddyup.viewmodel.interfaces.OnProgressDialogListener;
import com.trncic.library.DottedProgressBar;

public class ClaimAccountFragment extends BaseFragment<FragmentClaimAccountBinding, ClaimAccountViewModel> implements OnProgressDialogListener {

    private static final String TAG = ClaimAccountFragment.class.getName();
    private RelativeLayout mProgressView;
    private DottedProgressBar mDots;

    public ClaimAccountFragment() {
    }

    public static ClaimAccountFragment newInstance() {
        return new ClaimAccountFragment();
    }

    @Override
    public ClaimAccountViewModel getViewModel() {
        // The fragment is passed twice, once as itself and once as the OnProgressDialogListener.
        // The base class calls this through reflection during onCreateView.
        return new ClaimAccountViewModel(this, getLoginDomain(), getOnboardDomain(), getTransaction(), this);
    }

    @Override
    public void initComponents(FragmentClaimAccountBinding binding) {
        // onDialogShow and onDialogDismiss use these fields, so they work only after this method
        // has run. The overlay starts hidden until the view model asks for it.
        mProgressView = binding.createDottedDialog.dottedProgress;
        mDots = binding.createDottedDialog.dots;
        mProgressView.setVisibility(View.GONE);
    }

    @Override
    public void onDialogShow() {
        mProgressView.setVisibility(View.VISIBLE);
        mDots.startProgress();
    }

    @Override
    public void onDialogDismiss() {
        mProgressView.setVisibility(View.GONE);
        mDots.stopProgress();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_claim_account;
    }

    @Override
    public boolean isBindingLayout() {
        return true;
    }

    @Override
    public boolean isViewModelNecessary() {
        return true;
    }
}
