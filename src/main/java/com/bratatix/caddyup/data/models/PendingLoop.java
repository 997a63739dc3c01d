/*
 * Gson maps a pending-loop JSON object onto these fields by the keys in @SerializedName, and the
 * accessors read or replace them with no conversion or checks. Nested TeeTime, Player and Loop
 * objects sit alongside flat ids, int flags and date strings kept exactly as received. Renaming a
 * Java field leaves the JSON key unchanged, but editing a @SerializedName value changes which key
 * fills the field.
 */
package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

public class PendingLoop {

    /**
     * Int fields stay 0 when their key is absent, so a real 0 cannot be told apart from a missing
     * value.
     */
    @SerializedName("id")
    private int mId;
    @SerializedName("teetime_id")
    private int mTeeTimeId;
    @SerializedName("caddy_user_id")
    private int mCaddyUserId;
    @SerializedName("user_id")
    private int mUserId;
    /**
     * is_lead, walking, caddy_agree, caddy_requested, caddy, riding and is_confirmed are kept as
     * raw ints rather than booleans, and callers compare them themselves.
     */
    @SerializedName("is_lead")
    private int mIsLead;
    @SerializedName("walking")
    private int mWalking;
    @SerializedName("caddy_agree")
    private int mCaddyAgree;
    @SerializedName("caddy_requested")
    private int mCaddyRequested;
    @SerializedName("caddy")
    private int mCaddy;
    @SerializedName("riding")
    private int mRiding;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("disagree_date")
    private String mDisagreeDate;
    /**
     * The JSON key tee_time fills a field named mData, which is reached through getData and
     * setData.
     */
    @SerializedName("tee_time")
    private TeeTime mData;
    @SerializedName("player")
    private Player mPlayer;
    /**
     * assigned_at, assignment_expires_at, disagree_date and report_time are held as the strings
     * sent; this class does no date parsing.
     */
    @SerializedName("assigned_at")
    private String mAssignedAt;
    /**
     * Unlike the other fields this one has package access, so classes in the same package can read
     * or write it without the accessors.
     */
    @SerializedName("is_confirmed")
    int mIsConfirmed;
    /**
     * Boxed Boolean, so it is null rather than false when within_two_hours is missing.
     */
    @SerializedName("within_two_hours")
    private Boolean mIsWithinTwoHours;
    @SerializedName("assignment_expires_at")
    private String mExpiresAt;
    @SerializedName("report_time")
    private String mReportTime;
    @SerializedName("loop")
    private Loop mLoop;

    /**
     * Returns the same field as getIsConfirmed; setConfirmed and setIsConfirmed likewise both
     * write mIsConfirmed, so either pair of names works.
     */
    public int isConfirmed(){
        return mIsConfirmed;
    }

    public void setConfirmed(int iConfirmed) {
        mIsConfirmed = iConfirmed;
    }

    public int getUserId() {
        return mUserId;
    }

    public void setUserId(final int iUserId) {
        mUserId = iUserId;
    }

    public int getIsConfirmed() {
        return mIsConfirmed;
    }

    public void setIsConfirmed(final int iIsConfirmed) {
        mIsConfirmed = iIsConfirmed;
    }


    public int getCaddyRequested() {
        return mCaddyRequested;
    }

    public void setCaddyRequested(final int iCaddyRequested) {
        mCaddyRequested = iCaddyRequested;
    }

    public Boolean getWithinTwoHours() {
        return mIsWithinTwoHours;
    }

    public void setWithinTwoHours(final Boolean iWithinTwoHours) {
        mIsWithinTwoHours = iWithinTwoHours;
    }

    public String getAssignedAt() {
        return mAssignedAt;
    }

    public void setAssignedAt(final String iAssignedAt) {
        mAssignedAt = iAssignedAt;
    }

    public String getExpiresAt() {
        return mExpiresAt;
    }

    public void setExpiresAt(final String iExpiresAt) {
        mExpiresAt = iExpiresAt;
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

    public int getCaddyAgree() {
        return mCaddyAgree;
    }

    public void setCaddyAgree(final int iCaddyAgree) {
        mCaddyAgree = iCaddyAgree;
    }

    public int getCaddy() {
        return mCaddy;
    }

    public void setCaddy(final int iCaddy) {
        mCaddy = iCaddy;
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

    /**
     * Returns the nested TeeTime, which is null when tee_time was absent from the JSON.
     */
    public TeeTime getData() {
        return mData;
    }

    public void setData(final TeeTime iData) {
        mData = iData;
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

    public void setLoop(final Loop iLoop) {
        mLoop = iLoop;
    }

    public Loop getLoop() {
        return mLoop;
    }

}
