/*
 * Declares the views of the PIN-entry layout, a PinEntryView and its header TextView, and offers
 * static helpers that inflate or bind R.layout.content_enter_pin. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * Those hand off to ViewDataBinding.inflateInternal or bind.
 */
package com.bratatix.caddyup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.widget.PinEntryView;

public abstract class ContentEnterPinBinding extends ViewDataBinding {

    @NonNull
    public final PinEntryView pinEntryView;

    @NonNull
    public final TextView pinEntryViewHeader;

    /**
     * _localFieldCount is the number of observed slots the subclass tracks;
     * ContentEnterPinBindingImpl passes 0.
     */
    protected ContentEnterPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PinEntryView pinEntryView, TextView pinEntryViewHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinEntryView = pinEntryView;
        this.pinEntryViewHeader = pinEntryViewHeader;
    }

    @NonNull
    public static ContentEnterPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; root may be null only when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentEnterPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentEnterPinBinding>inflateInternal(inflater, R.layout.content_enter_pin, root, attachToRoot, component);
    }

    @NonNull
    public static ContentEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentEnterPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent layout params are applied to the
        // root view.
        return ViewDataBinding.<ContentEnterPinBinding>inflateInternal(inflater, R.layout.content_enter_pin, null, false, component);
    }

    public static ContentEnterPinBinding bind(@NonNull View view) {
        // Binds a view already inflated from content_enter_pin instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentEnterPinBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentEnterPinBinding)bind(component, view, R.layout.content_enter_pin);
    }
}
