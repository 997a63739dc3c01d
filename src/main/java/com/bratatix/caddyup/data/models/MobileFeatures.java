/*
 * Holds three feature switches that arrive as JSON strings under the @SerializedName keys, and
 * turns each into a boolean.
 */
package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class MobileFeatures {

    @SerializedName("show_golfer_names") private String mShowGolferNames;
    @SerializedName("show_teetime") private String mShowTeeTime;
    @SerializedName("show_cocaddies") private String mShowCoCaddies;

    /**
     * True only for the exact string "1"; values such as "0", "true" or " 1" give false, and the
     * field must be non-null because contentEquals is called on it.
     */
    public boolean showGolferNames() {
        return mShowGolferNames.contentEquals("1");
    }

    public boolean showTeeTime() {
        return mShowTeeTime.contentEquals("1");
    }

    public boolean showCoCaddies() {
        return mShowCoCaddies.contentEquals("1");
    }
}
