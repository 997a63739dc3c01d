/*
 * Holds the check-in reply's "property_id"; with no getter, only reflection reaches the field.
 */
package com.bratatix.caddyup.data.api.response;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CheckinResponse {

    @SerializedName("property_id")
    private String mPropertyID;
}
