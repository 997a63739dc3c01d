/*
 * Contact screen that supplies what the base activity needs for its binding setup: the layout, a
 * ContactViewModel built from the base class's contact domain and this activity, the bound
 * toolbar, and a white close icon in place of the home icon.
 */
package com.bratatix.caddyup.content;

import androidx.appcompat.widget.Toolbar;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.databinding.ActivityContactBinding;
import com.bratatix.caddyup.viewmodel.ContactViewModel;

public class ContactActivity extends BaseActivity<ActivityContactBinding, ContactViewModel> {
    @Override
    public ContactViewModel getViewModel() {
        return new ContactViewModel(getContactDomain(), this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_contact;
    }

    @Override
    public boolean isBindingLayout() {
        return true;
    }

    @Override
    public Toolbar getToolbar() {
        return getBinding().contactToolbar.toolbar;
    }

    @Override
    public int customHomeIcon() {
        return R.drawable.icon_close_white;
    }
}
