/*
 * Gson fills a course from the course JSON; createFromCaddyCourseV2 builds one from the newer
 * shape instead. The setters let callers change fields after parsing. Because the parcel class
 * reads and writes these fields by name and in a fixed order, adding, renaming or retyping a field
 * needs the matching change in both its write and its read.
 */
package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A course (zone) of a property. CaddyCourse$$Parcelable reads the fields by name.
 */
@Parcel
public class CaddyCourse {

    /**
     * The id is kept as text, while mNumericId keeps the same id as a number.
     */
    @SerializedName("id")
    private String mId;

    @SerializedName("numeric_id")
    private int mNumericId;

    @SerializedName("name")
    private String mName;

    @SerializedName("street")
    private String mStreet;

    @SerializedName("city")
    private String mCity;

    @SerializedName("state")
    private String mState;

    @SerializedName("zip")
    private String mZip;

    @SerializedName("latitude")
    private String mLatitude;

    /**
     * Filled from the JSON key longitude; the field and its accessors keep their own spelling.
     */
    @SerializedName("longitude")
    private String mLontitude;

    /**
     * In miles, as GeofenceDomain.getGeofence expects.
     */
    @SerializedName("geofence_radius")
    private int mGeoFenceRadius;

    /**
     * Kept as the raw int from is_primary; nothing in this class converts it to a boolean.
     */
    @SerializedName("is_primary")
    private int mPrimaryValue;

    /**
     * Example: a CaddyCourseV2 with id 42 gives mId "42" and mNumericId 42, plus its name,
     * latitude and longitude; street, city, state and zip stay null, and the radius and primary
     * value stay 0.
     */
    public static CaddyCourse createFromCaddyCourseV2(CaddyCourseV2 courseV2) {
        CaddyCourse course = new CaddyCourse();
        course.mId = String.valueOf(courseV2.getId());
        course.mNumericId = courseV2.getId();
        course.mName = courseV2.getName();
        course.mLatitude = courseV2.getLatitude();
        course.mLontitude = courseV2.getLongitude();
        return course;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public int getNumericId() {
        return mNumericId;
    }

    public void setNumericId(int numericId) {
        mNumericId = numericId;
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

    public String getCity() {
        return mCity;
    }

    public String getState() {
        return mState;
    }

    public String getZip() {
        return mZip;
    }

    /**
     * Joins street, city, state and zip in that order with one space each and no commas; Java
     * string concatenation turns a null part into the text null.
     */
    public String getCourseAddress() {
        return mStreet + " " + mCity + " " + mState + " " + mZip;
    }

    public String getLatitude() {
        return mLatitude;
    }

    public void setLatitude(String latitude) {
        mLatitude = latitude;
    }

    public String getLontitude() {
        return mLontitude;
    }

    public void setLontitude(String lontitude) {
        mLontitude = lontitude;
    }

    public int getGeoFenceRadius() {
        return mGeoFenceRadius;
    }

    public void setGeoFenceRadius(int geoFenceRadius) {
        mGeoFenceRadius = geoFenceRadius;
    }

    public int getPrimaryValue() {
        return mPrimaryValue;
    }

    public void setPrimaryValue(int primaryValue) {
        mPrimaryValue = primaryValue;
    }
}
