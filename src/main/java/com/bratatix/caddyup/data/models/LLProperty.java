package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * A property (golf club) the caddy works at. Coordinates and radius arrive as text and are parsed
 * by the callers; the radius is in miles. LLProperty$$Parcelable reads the fields by name.
 */
@Parcel
public class LLProperty {

    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("street")
    private String mStreet;

    @SerializedName("latitude")
    private String mLatitude;

    @SerializedName("longitude")
    private String mLongitude;

    @SerializedName("radius")
    private String mRadius;

    @SerializedName("settings")
    private PropertySettings mSettings;

    /**
     * A placeholder for "no property": id -1 and empty texts.
     */
    public static LLProperty withDefaults() {
        LLProperty property = new LLProperty();
        property.mId = -1;
        property.fillNulls();
        return property;
    }

    /**
     * Drops null entries and gives each missing text its empty default, so a missing coordinate
     * fails to parse instead of being null.
     */
    public static List<LLProperty> noNulls(List<LLProperty> properties) {
        List<LLProperty> result = new ArrayList<>();
        for (LLProperty property : properties) {
            if (property != null) {
                property.fillNulls();
                result.add(property);
            }
        }
        return result;
    }

    private void fillNulls() {
        if (mName == null) mName = "";
        if (mStreet == null) mStreet = "";
        if (mLatitude == null) mLatitude = "";
        if (mLongitude == null) mLongitude = "";
        if (mRadius == null) mRadius = "";
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getStreet() {
        return mStreet;
    }

    public String getLatitude() {
        return mLatitude;
    }

    public String getLongitude() {
        return mLongitude;
    }

    public String getRadius() {
        return mRadius;
    }

    public PropertySettings getSettings() {
        return mSettings;
    }
}
