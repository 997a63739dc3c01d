/*
 * Create-password screen. A user response arrives in the arguments under "userBody", is unwrapped
 * once and cached, and goes to the view model along with the user, onboard and login domains. The
 * fragment also acts as the progress listener, showing a dotted overlay with animated dots while
 * the view model works.
 */
package com.bratatix.caddyup.content.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.data.api.response.UserResponse;
import com.bratatix.caddyup.databinding.FragmentCreatePasswordBinding;
import com.bratatix.caddyup.viewmodel.CreatePasswordViewModel;
import com.bratatix.caddyup.viewmodel.interfaces.OnProgressDialogListener;
import com.trncic.library.DottedProgressBar;

import org.parceler.Parcels;

public class CreatePasswordFragment extends BaseFragment<FragmentCreatePasswordBinding, CreatePasswordViewModel> implements OnProgressDialogListener {

    private RelativeLayout mProgressView;
    private DottedProgressBar mDots;
    private UserResponse mUserResponse;

    /**
     * There is no explicit constructor, so the implicit public no-argument one lets the system
     * recreate the fragment, and the response survives through the arguments.
     */
    public static CreatePasswordFragment newInstance(UserResponse userBody) {
        CreatePasswordFragment fragment = new CreatePasswordFragment();
        Bundle args = new Bundle();
        Parcelable parcel = Parcels.wrap(userBody);
        args.putParcelable("userBody", parcel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CreatePasswordViewModel getViewModel() {
        // The fragment is passed twice, once as itself and once as the OnProgressDialogListener.
        return new CreatePasswordViewModel(this, getUserResponse(), getUserDomain(), getOnboardDomain(), getLoginDomain(), this);
    }

    /**
     * Unwraps the response on the first call and returns the cached object afterwards.
     */
    private UserResponse getUserResponse() {
        if (mUserResponse == null) {
            Parcelable userResponseParcel = getArguments().getParcelable("userBody");
            mUserResponse = Parcels.unwrap(userResponseParcel);
        }
        return mUserResponse;
    }

    @Override
    public void initComponents(FragmentCreatePasswordBinding binding) {
        mProgressView = binding.createPasswordDialog.dottedProgress;
        mDots = binding.createPasswordDialog.dots;
        mProgressView.setVisibility(View.GONE);
    }

    @Override
    public void onDialogShow() {
        mProgressView.setVisibility(View.VISIBLE);
        mDots.startProgress();
    }

    @Override
    public void onDialogDismiss() {
        // Stops the dots before hiding the overlay. INVISIBLE keeps the overlay's layout space,
        // whereas initComponents starts it as GONE, which takes no space.
        mDots.stopProgress();
        mProgressView.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_create_password;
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
