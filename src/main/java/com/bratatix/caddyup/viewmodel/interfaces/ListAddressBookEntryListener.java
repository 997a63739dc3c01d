/*
 * Callback that delivers a list of AddressBookEntry responses to its implementer through
 * onDataLoad.
 */
package com.bratatix.caddyup.viewmodel.interfaces;

import com.bratatix.caddyup.data.api.response.AddressBookEntry;

import java.util.List;

public
interface ListAddressBookEntryListener {
    void onDataLoad(List<AddressBookEntry> addressBookEntryList);
}
