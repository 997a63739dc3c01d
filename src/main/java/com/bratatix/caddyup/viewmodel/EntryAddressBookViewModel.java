/*
 * Read-only bindable holder for one address-book entry: the name, phone number and email are set
 * once in the constructor and exposed through getters, so there is never a change to notify.
 */
package com.bratatix.caddyup.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class EntryAddressBookViewModel extends BaseObservable {

    private static final String TAG = EntryAddressBookViewModel.class.getName();
    private String mName;
    private String mPhoneNumber;
    private String mEmailAddress;

    @Bindable
    public String getName() {
        return this.mName;
    }

    @Bindable
    public String getPhoneNumber() {
        return this.mPhoneNumber;
    }

    @Bindable
    public String getEmailAddress() {
        return this.mEmailAddress;
    }

    public EntryAddressBookViewModel(String name, String phoneNumber, String emailAddress) {
        this.mName = name;
        this.mPhoneNumber = phoneNumber;
        this.mEmailAddress = emailAddress;
    }
}
