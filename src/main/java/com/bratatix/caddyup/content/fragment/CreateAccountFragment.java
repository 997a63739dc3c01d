/*
 * Create-account screen. The user to register arrives in the arguments under "USER_BUNDLE_KEY". It
 * goes into the view model together with the context, a transaction, and the user and onboard
 * domains. The fragment also acts as the view model's progress listener, toggling a dotted
 * progress overlay.
 */
package com.bratatix.caddyup.content.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.data.models.User;
import com.bratatix.caddyup.databinding.FragmentCreateAccountBinding;
import com.bratatix.caddyup.viewmodel.CreateAccountViewModel;
import com.bratatix.caddyup.viewmodel.interfaces.OnProgressDialogListener;
import com.trncic.library.DottedProgressBar;

import org.parceler.Parcels;

public class CreateAccountFragment extends BaseFragment<FragmentCreateAccountBinding, CreateAccountViewModel> implements OnProgressDialogListener {

    private RelativeLayout mProgressView;
    private DottedProgressBar mDots;

    public CreateAccountFragment() {
    }

    public static CreateAccountFragment newInstance(User user) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("USER_BUNDLE_KEY", Parcels.wrap(user));
        CreateAccountFragment fragment = new CreateAccountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CreateAccountViewModel getViewModel() {
        // The base class calls this through reflection in onCreateView, so the arguments must
        // already hold the user by then.
        return new CreateAccountViewModel(getContext(), getTransaction(), getUser(), getUserDomain(), getOnboardDomain(), this);
    }

    /**
     * Nothing is cached, so every call unwraps a new object from the bundle.
     */
    public User getUser(){
        User user = Parcels.unwrap(getArguments().getParcelable("USER_BUNDLE_KEY"));
        return user;
    }
    @Override
    public void initComponents(FragmentCreateAccountBinding binding) {
        // The overlay starts hidden, and onDialogShow and onDialogDismiss depend on these fields
        // being set here first.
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
        return R.layout.fragment_create_account;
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
