package com.bratatix.caddyup.data.api.service;

import com.bratatix.caddyup.data.api.response.AddressBookEntry;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Service to communicate with the Caddy AddressBook endpoint
 */
public interface AddressBookService {
    /**
     * Returns the whole address book as a list; the request takes no parameters.
     */
    @GET("api/v2/my/addressbook/list")
    Call<List<AddressBookEntry>> getAddressBook();

}
