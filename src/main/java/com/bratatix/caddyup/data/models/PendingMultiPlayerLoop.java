/*
 * Holds one caddy's view of a pending tee time for a group of players. It is built either empty by
 * the no-arg constructor and filled through setters, or from a TeeTimeResponseV2 and a caddy id.
 * The response constructor reads per-caddy values such as message, agreement, timestamps and time
 * zone from that caddy's loop in the response. It also gathers the other caddies who agreed, and
 * records whether the tee time starts within two hours of construction. Both constructors create
 * the player and loop lists, so addPlayer and addLoop can be called at once.
 */
package com.bratatix.caddyup.data.models;

import com.bratatix.caddyup.data.api.response.TeeTimeResponseV2;
import com.bratatix.caddyup.utility.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PendingMultiPlayerLoop {

    private TeeTimeResponseV2 mTeeTime;

    private String mMessage;

    private boolean mCaddyAgree;

    private long mAssignedAt;

    /**
     * Boxed, unlike mAssignedAt, so it can hold null; callers unboxing getExpiresAt() into a long
     * must check first.
     */
    private Long mExpiresAt;

    private String mReportTime;

    private ArrayList<Player> mPlayers;

    private int mCaddyRequested;

    private int mCaddy;

    /**
     * Package-private, and read and written through two pairs of accessors,
     * isConfirmed/setConfirmed and getIsConfirmed/setIsConfirmed, which all touch this one field.
     */
    int mIsConfirmed;

    /**
     * Set only by the response constructor; stays null after the no-arg constructor.
     */
    private ArrayList<Caddy> mConfirmedCoCaddies;

    private ArrayList<Loop> mLoops;
    
    private boolean mIsDeclined;

    private TeeTime mData;

    private int mId;

    private int mTeeTimeId;

    private int mUserId;

    private int mCaddyUserId;

    private int mIsLead;

    private int mWalking;

    private int mRiding;

    /**
     * Computed once in the response constructor and never refreshed, so it does not change as time
     * passes unless setWithinTwoHours is called.
     */
    private boolean mIsWithinTwoHours;

    static final int MAX_PLAYERS_PER_LOOP = 4;

    private String mDisagreeDate;

    public int isConfirmed() {
        return mIsConfirmed;
    }

    public void setConfirmed(int isConfirmed) {
        this.mIsConfirmed = isConfirmed;
    }

    public int getUserId() {
        return mUserId;
    }

    public void setUserId(int userId) {
        this.mUserId = userId;
    }

    public int getIsConfirmed() {
        return mIsConfirmed;
    }

    public void setIsConfirmed(int isConfirmed) {
        this.mIsConfirmed = isConfirmed;
    }

    public int getCaddyRequested() {
        return mCaddyRequested;
    }

    public void setCaddyRequested(int caddyRequested) {
        this.mCaddyRequested = caddyRequested;
    }

    public Boolean getWithinTwoHours() {
        return mIsWithinTwoHours;
    }

    /**
     * Unboxes the argument into the primitive field, so passing null throws NullPointerException.
     */
    public void setWithinTwoHours(Boolean isWithinTwoHours) {
        this.mIsWithinTwoHours = isWithinTwoHours;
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

    public void setId(int loopId) {
        this.mId = loopId;
    }

    public int getTeeTimeId() {
        return mTeeTimeId;
    }

    public void setTeeTimeId(int teeTimeId) {
        this.mTeeTimeId = teeTimeId;
    }

    public int getCaddyUserId() {
        return mCaddyUserId;
    }

    public void setCaddyUserId(int caddyId) {
        this.mCaddyUserId = caddyId;
    }

    public int getIsLead() {
        return mIsLead;
    }

    public void setIsLead(int isLead) {
        this.mIsLead = isLead;
    }

    public int getWalking() {
        return mWalking;
    }

    public void setWalking(int walking) {
        this.mWalking = walking;
    }

    public boolean getCaddyAgree() {
        return mCaddyAgree;
    }

    public int getCaddy() {
        return mCaddy;
    }

    public void setCaddy(int caddy) {
        this.mCaddy = caddy;
    }

    public int getRiding() {
        return mRiding;
    }

    public void setRiding(int riding) {
        this.mRiding = riding;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public String getDisagreeDate() {
        return mDisagreeDate;
    }

    public void setDisagreeDate(String disagreeDate) {
        this.mDisagreeDate = disagreeDate;
    }

    public TeeTime getData() {
        return mData;
    }

    public void setData(TeeTime data) {
        this.mData = data;
    }

    /**
     * Returns the live list, not a copy, so changes the caller makes show up in this object.
     */
    public List<Player> getPlayers() {
        return mPlayers;
    }

    public List<Caddy> getConfirmedCoCaddies() {
        return mConfirmedCoCaddies;
    }

    public TeeTimeResponseV2 getTeeTime() {
        return mTeeTime;
    }

    public void addPlayer(Player player) {
        mPlayers.add(player);
    }

    public String getReportTime() {
        return mReportTime;
    }

    public List<Loop> getLoops() {
        return mLoops;
    }

    public void addLoop(Loop loop) {
        mLoops.add(loop);
    }
    
    public boolean isDeclined() {
    	return mIsDeclined;
    }

    /**
     * Creates the two lists so addPlayer and addLoop work at once; tee time, data and co-caddies
     * stay null.
     */
    public PendingMultiPlayerLoop() {
        mPlayers = new ArrayList<>();
        mLoops = new ArrayList<>();
    }

    /**
     * Walks the response's pending loops in order and keeps each non-null caddy whose loop has
     * agreed, skipping the given caddyId and any caddy already taken. For loops with caddies 7
     * agreed, 9 agreed, 7 agreed and 12 not agreed, and caddyId 9, the result is just [7].
     */
    private ArrayList<Caddy> getConfirmedCoCaddiesFromResponse(TeeTimeResponseV2 response, int caddyId) {
        List<PendingLoopV2> pendingLoops = response.getPendingLoops();

        // No pending loops gives an empty list, never null, so callers can iterate without a
        // check.
        if (pendingLoops == null) {
            return new ArrayList<>();
        }

        Set<Integer> caddyIds = new HashSet<>();
        // Seeding the set with caddyId keeps the requesting caddy out of its own co-caddy list.
        caddyIds.add(caddyId);

        ArrayList<Caddy> caddies = new ArrayList<>();
        for (PendingLoopV2 loop : pendingLoops) {
            if (! loop.getCaddyAgree()) {
                continue;
            }

            Caddy caddy = loop.getCaddy();

            if (caddy == null || caddyIds.contains(caddy.getId())) {
                continue;
            }

            caddies.add(caddy);
            caddyIds.add(caddy.getId());
        }

        return caddies;
    }

    /**
     * Message, agreement, timestamps, caddy, requested caddy and decline flag come from the loop of
     * caddyId. Report time, date and time are shared by the whole response.
     */
    public PendingMultiPlayerLoop(TeeTimeResponseV2 teeTime, int caddyId) {
        mTeeTime = teeTime;
        mMessage = teeTime.getMessage(caddyId);
        mCaddyAgree = teeTime.getCaddyAgree(caddyId);
        mAssignedAt = teeTime.getAssignedAt(caddyId);
        mExpiresAt = teeTime.getExpiresAt(caddyId);
        mReportTime = teeTime.getReportTime();
        mCaddyRequested = teeTime.getCaddyRequested(caddyId);
        mCaddy = teeTime.getPendingLoop(caddyId).getCaddyUserId();
        mPlayers = new ArrayList<>();
        mConfirmedCoCaddies = getConfirmedCoCaddiesFromResponse(teeTime, caddyId);
        mLoops = new ArrayList<>();
        mIsDeclined = teeTime.isDeclined(caddyId);

        // Date and time are shared by the whole response, but the time zone comes from this
        // caddy's loop.
        Date targetDate = DateUtil.getDateFromFields(teeTime.getDate(), teeTime.getTime(), teeTime.getTimeZone(caddyId));
        Date currentDate = new Date();
        // Computed in int arithmetic as 7,200,000 ms, well inside int range.
        long twoHours = 2 * 60 * 60 * 1000;
        // True for a tee time 90 minutes ahead (5,400,000 < 7,200,000) and false for one 3 hours
        // ahead (10,800,000). Past tee times give a negative difference, so they also count as
        // within two hours.
        mIsWithinTwoHours = targetDate.getTime() - currentDate.getTime() < twoHours;
    }
}
