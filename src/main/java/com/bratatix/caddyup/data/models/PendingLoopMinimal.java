/*
 * Flat form of a pending loop in which the tee time's date, time, holes, course name and timezone
 * and the player's full name arrive as top-level JSON keys instead of nested objects. Gson fills
 * the fields by their @SerializedName keys, and the accessors pass values through unchanged.
 */
package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

public class PendingLoopMinimal {

    /**
     * A missing teetime_id leaves 0 rather than null.
     */
    @SerializedName("teetime_id")
    private int mTeeTimeId;
    /**
     * Date, time and timezone stay as separate strings, and combining them into one moment is left
     * to callers.
     */
    @SerializedName("tee_time_date")
    private String mDate;
    @SerializedName("tee_time_time")
    private String mTime;
    /**
     * holes is an int, so a missing tee_time_holes reads as 0.
     */
    @SerializedName("tee_time_holes")
    private int mHoles;
    @SerializedName("player_full_name")
    private String mPlayerFullName;
    @SerializedName("tee_time_course_timezone")
    private String mTimeZone;
    @SerializedName("tee_time_course_name")
    private String mCourse;
    /**
     * disagree_date, message and report_time use the same JSON keys as in PendingLoop, so the same
     * payload fields fill either class.
     */
    @SerializedName("disagree_date")
    private String mDisagreeDate;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("report_time")
    private String mReportTime;
    /**
     * The key loop_type maps to mLoopLoopType, exposed through getLoopLoopType and
     * setLoopLoopType.
     */
    @SerializedName("loop_type")
    private String mLoopLoopType;

    public int getTeeTimeId() {
        return mTeeTimeId;
    }

    public void setTeeTimeId(final int iTeeTimeId) {
        mTeeTimeId = iTeeTimeId;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(final String iMessage) {
        mMessage = iMessage;
    }

    public String getDisagreeDate() {
        return mDisagreeDate;
    }

    public void setDisagreeDate(final String iDisagreeDate) {
        mDisagreeDate = iDisagreeDate;
    }

    public void setReportTime(String iReportTime) {
        mReportTime = iReportTime;
    }

    public String getReportTime() {
        return mReportTime;
    }

    public String getCourse() {
        return mCourse;
    }

    public void setCourse(final String iCourse) {
        mCourse = iCourse;
    }

    public String getTimeZone() {
        return mTimeZone;
    }

    public void setTimeZone(final String iTimeZone) {
        mTimeZone = iTimeZone;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(final String iDate) {
        mDate = iDate;
    }

    public String getTime() {
        return mTime;
    }

    public void setTime(final String iTime) {
        mTime = iTime;
    }

    public int getHoles() {
        return mHoles;
    }

    public void setHoles(final int iHoles) {
        mHoles = iHoles;
    }

    public String getPlayerFullName() {
        return mPlayerFullName;
    }

    public void setPlayerFullName(final String iPlayerFullName) {
        mPlayerFullName = iPlayerFullName;
    }

    public void setLoopLoopType(final String iLoopLoopType) {
        mLoopLoopType = iLoopLoopType;
    }

    public String getLoopLoopType() {
        return mLoopLoopType;
    }
}
