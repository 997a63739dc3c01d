/*
 * Gson model for a pending loop in which the caddy and player come as nested Caddy and Player
 * objects, while the tee time is reduced to an id, a start string, a timezone and a loop type.
 * Most accessors return fields unchanged, but a few derive values: getCaddyAgree turns an int into
 * a boolean, isDeclined tests the disagreement status text, and getWithinTwoHours ignores the
 * data. Several fields have getters but no setters, so only Gson fills them.
 */
package com.bratatix.caddyup.data.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class PendingLoopV2 {

    @SerializedName("id")
    private int mId;

    @SerializedName("walking")
    private int mWalking;

    @SerializedName("riding")
    private int mRiding;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("caddy_agree")
    private int mCaddyAgree;

    @SerializedName("caddy_requested")
    private int mCaddyRequested;

    /**
     * The JSON key here is disagree_at, unlike disagree_date in PendingLoop, though the field and
     * its accessors keep the DisagreeDate name.
     */
    @SerializedName("disagree_at")
    private String mDisagreeDate;

    @SerializedName("disagree_status")
    private String mDisagreeStatus;

    @SerializedName("teetime_id")
    private int mTeeTimeId;

    /**
     * assigned_at is a primitive long, so a missing or null value reads as 0, whereas expires_at
     * is a boxed Long that stays null, and callers should check getExpiresAt for null before
     * unboxing it.
     */
    @SerializedName("assigned_at")
    private long mAssignedAt;

    @SerializedName("expires_at")
    private Long mExpiresAt;

    @SerializedName("loop_start")
    private String mLoopStart;

    @SerializedName("loop_type")
    private String mLoopType;

    @SerializedName("loop_type_name")
    private String mLoopTypeName;

    @SerializedName("report_time")
    private String mReportTime;

    @SerializedName("is_lead")
    private int mIsLead;

    @SerializedName("caddy_user_id")
    private int mCaddyUserId;

    @SerializedName("player_id")
    private int mPlayerId;

    @SerializedName("user_id")
    private int mUserId;


    @SerializedName("timezone")
    private String mTimezone;



    @SerializedName("caddy")
    private Caddy mCaddy;

    @SerializedName("player")
    private Player mPlayer;





    /**
     * Always returns false whatever was received, since this class has no within-two-hours field
     * to read.
     */
    public Boolean getWithinTwoHours() {
        return false;
    }

    public int getUserId() {
        return mUserId;
    }

    public void setUserId(final int iUserId) {
        mUserId = iUserId;
    }

    public int getCaddyRequested() {
        return mCaddyRequested;
    }

    public void setCaddyRequested(final int iCaddyRequested) {
        mCaddyRequested = iCaddyRequested;
    }

    public long getAssignedAt() {
        return mAssignedAt;
    }
    public Long getExpiresAt() {
        return mExpiresAt;
    }

    public int getId() {
        return mId;
    }

    public void setId(final int iId) {
        mId = iId;
    }

    public int getTeeTimeId() {
        return mTeeTimeId;
    }

    /**
     * Boxes the int field, so the result is never null, and a missing player_id yields 0.
     */
    public Integer getPlayerId() {
        return mPlayerId;
    }

    public void setTeeTimeId(final int iTeeTimeId) {
        mTeeTimeId = iTeeTimeId;
    }

    public int getCaddyUserId() {
        return mCaddyUserId;
    }

    public void setCaddyUserId(final int iCaddyUserId) {
        mCaddyUserId = iCaddyUserId;
    }

    public int getIsLead() {
        return mIsLead;
    }

    public void setIsLead(final int iIsLead) {
        mIsLead = iIsLead;
    }

    public int getWalking() {
        return mWalking;
    }

    public void setWalking(final int iWalking) {
        mWalking = iWalking;
    }

    /**
     * Any non-zero caddy_agree counts as agreed: 1 or 2 give true, while 0 or a missing key give
     * false.
     */
    public boolean getCaddyAgree() {
        return mCaddyAgree != 0;
    }

    public void setCaddyAgree(final int iCaddyAgree) {
        mCaddyAgree = iCaddyAgree;
    }

    public Caddy getCaddy() {
        return mCaddy;
    }

    public void setCaddy(final Caddy mCaddy) {
        this.mCaddy = mCaddy;
    }

    public int getRiding() {
        return mRiding;
    }

    public void setRiding(final int iRiding) {
        mRiding = iRiding;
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

    public Player getPlayer() {
        return mPlayer;
    }

    public void setPlayer(final Player iPlayer) {
        mPlayer = iPlayer;
    }

    public void setReportTime(String iReportTime) {
        mReportTime = iReportTime;
    }

    public String getReportTime() {
        return mReportTime;
    }

    public String getLoopType() {
        return mLoopType;
    }

    public String getLoopTypeName() {
        return mLoopTypeName;
    }

    public String getLoopStart() {
        return mLoopStart;
    }

    /**
     * TextUtils.isEmpty covers both null and "", which give false; the comparison ignores case, so
     * "Declined" and "DECLINED" return true while "decline" does not.
     */
    public boolean isDeclined() {
        return !TextUtils.isEmpty(mDisagreeStatus) && mDisagreeStatus.equalsIgnoreCase("declined");
    }

    public String getTimezone() {
        return mTimezone;
    }
}
