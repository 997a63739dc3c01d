/*
 * Maps one JSON record linking a user to a course. Gson fills each field from its snake_case key
 * and nests the user and course objects, while setters let code build or adjust a record too.
 * Dates, coordinates and distance stay as the raw strings from the payload, so any parsing falls
 * to callers.
 */
package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

public class ActivateCourse {
    @SerializedName("course_id")
    private Integer mCourseId;

    @SerializedName("user_id")
    private Integer mUserId;

    /**
     * is_admin arrives as a number, not a boolean, and getAdmin passes it through unchanged.
     */
    @SerializedName("is_admin")
    private Integer mAdmin;

    /**
     * Both timestamps are kept as unparsed strings, so their format is whatever the server sends.
     */
    @SerializedName("activated_at")
    private String mActivatedAt;

    @SerializedName("activated_expires_at")
    private String mExpireDate;

    /**
     * Coordinates and distance are strings here, so callers must parse them before doing any
     * arithmetic.
     */
    @SerializedName("latitude")
    private String mLatitude;

    @SerializedName("longitude")
    private String mLongitude;

    @SerializedName("distance")
    private String mDistance;


    /**
     * Nested JSON objects; either stays null when its key is absent from the record.
     */
    @SerializedName("user")
    private ActivateUser mUser;

    @SerializedName("course")
    private ActiveCourse mActiveCourse;

    public ActivateCourse() {
    }

    public Integer getCourseId() {
        return mCourseId;
    }

    public void setCourseId(Integer mCourseId) {
        this.mCourseId = mCourseId;
    }

    public Integer getUserId() {
        return mUserId;
    }

    public void setUserId(Integer mUserId) {
        this.mUserId = mUserId;
    }

    public Integer getAdmin() {
        return mAdmin;
    }

    public void setAdmin(Integer mAdmin) {
        this.mAdmin = mAdmin;
    }

    public String getActivatedAt() {
        return mActivatedAt;
    }

    public void setActivatedAt(String mActivatedAt) {
        this.mActivatedAt = mActivatedAt;
    }

    public String getExpireDate() {
        return mExpireDate;
    }

    public void setExpireDate(String mExpireDate) {
        this.mExpireDate = mExpireDate;
    }

    public ActivateUser getUser() {
        return mUser;
    }

    public void setUser(ActivateUser mUser) {
        this.mUser = mUser;
    }

    public ActiveCourse getActiveCourse() {
        return mActiveCourse;
    }

    public void setActiveCourse(ActiveCourse mActiveCourse) {
        this.mActiveCourse = mActiveCourse;
    }

    public String getLatitude() {
        return mLatitude;
    }

    public void setLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
    }

    public String getLongitude() {
        return mLongitude;
    }

    public void setLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
    }

    public String getDistance() {
        return mDistance;
    }

    public void setDistance(String mDistance) {
        this.mDistance = mDistance;
    }

}
