/*
 * Declares the forgot-password layout's binding: one email EditText and a @Bindable
 * ForgotPasswordViewModel field that subclasses fill through the abstract setViewModel. The static
 * inflate and bind overloads create or attach the binding for R.layout.content_forgot_password.
 * When no component is given, they use DataBindingUtil.getDefaultComponent().
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.viewmodel.ForgotPasswordViewModel;

public abstract class ContentForgotPasswordBinding extends ViewDataBinding {

    @NonNull
    public final EditText emailEt;

    @Bindable
    protected ForgotPasswordViewModel mViewModel;

    protected ContentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText emailEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEt = emailEt;
    }

    /**
     * The implementing subclass decides how the model is stored and when the views refresh.
     */
    public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

    @Nullable
    public ForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; root may be null only when
        // attachToRoot is false.
        return ViewDataBinding.<ContentForgotPasswordBinding>inflateInternal(inflater, R.layout.content_forgot_password, root, attachToRoot, component);
    }

    @NonNull
    public static ContentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent layout params are applied to the
        // root view.
        return ViewDataBinding.<ContentForgotPasswordBinding>inflateInternal(inflater, R.layout.content_forgot_password, null, false, component);
    }

    public static ContentForgotPasswordBinding bind(@NonNull View view) {
        // Binds a view already inflated from content_forgot_password instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentForgotPasswordBinding)bind(component, view, R.layout.content_forgot_password);
    }
}
