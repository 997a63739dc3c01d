/*
 * Describes one tee time and its caddy slots. Top-level fields give the zone, date, time, holes
 * and report time. Per-caddy details come from the slot list: each caddy-keyed getter calls
 * getPendingLoop, which scans the slots again on every call. getPlayerFullNames and getLoopTypes
 * instead walk every slot and collect the non-null values into a new list.
 */
package com.bratatix.caddyup.data.api.response;

import com.google.gson.annotations.SerializedName;
import com.bratatix.caddyup.data.models.Caddy;
import com.bratatix.caddyup.data.models.PendingLoopV2;
import com.bratatix.caddyup.data.models.Player;

import java.util.ArrayList;
import java.util.List;

public class TeeTimeResponseV2 {

    @SerializedName("id")
    private int mId;

    @SerializedName("zone_id")
    private int mZoneId;

    @SerializedName("zone_name")
    private String mZoneName;

    @SerializedName("caddy_qty")
    private int mCaddyQuantity;

    @SerializedName("date")
    private String mDate;

    @SerializedName("time")
    private String mTime;

    @SerializedName("holes")
    private int mHoles;

    @SerializedName("walk")
    private int mWalk;

    @SerializedName("ride")
    private int mRide;

    @SerializedName("cart")
    private int mCart;

    @SerializedName("slots")
    private List<PendingLoopV2> mPendingLoops;

    @SerializedName("custom_report_time_value")
    private String mReportTime;

    public List<PendingLoopV2> getPendingLoops() {
        return mPendingLoops;
    }

    /**
     * Slots with a null Caddy are skipped. When no caddy id matches, the first slot is returned
     * instead: with slots for caddies 5 and 7, asking for 99 yields caddy 5's slot. The slot list
     * must therefore hold at least one entry, since get(0) throws on an empty list.
     */
    public PendingLoopV2 getPendingLoop(int caddyId)
    {
        for (PendingLoopV2 loop : mPendingLoops) {
            Caddy caddy = loop.getCaddy();

            if (caddy != null && caddy.getId() == caddyId) {
                return loop;
            }
        }

        return mPendingLoops.get(0);
    }

    public String getZoneName() {
        return mZoneName;
    }

    public String getDate() {
        return mDate;
    }

    public  String getTime() {
        return mTime;
    }

    public int getHoles() {
        return mHoles;
    }

    public String getReportTime() {
        return mReportTime;
    }

    public String getTimeZone(int caddyId) {
        return getPendingLoop(caddyId).getTimezone();
    }

    public long getAssignedAt(int caddyId) {
        return getPendingLoop(caddyId).getAssignedAt();
    }

    public boolean getCaddyAgree(int caddyId) {
        return getPendingLoop(caddyId).getCaddyAgree();
    }

    public Long getExpiresAt(int caddyId) {
        return getPendingLoop(caddyId).getExpiresAt();
    }

    public String getMessage(int caddyId) {
        return getPendingLoop(caddyId).getMessage();
    }


    /**
     * Slots with no player or no full name are left out, so the result can be shorter than the
     * slot list and its indices need not match the slots.
     */
    public List<String> getPlayerFullNames() {
        List<String> fullNames = new ArrayList<>();

        for (PendingLoopV2 loop : mPendingLoops) {
            Player p = loop.getPlayer();
            if (p != null) {
                String name = p.getFullName();
                if (name != null) {
                    fullNames.add(name);
                }
            }
        }

        return fullNames;
    }

    /**
     * Applies the same filtering as getPlayerFullNames: slots whose loop type is null are left
     * out.
     */
    public List<String> getLoopTypes() {
        List<String> loopTypes = new ArrayList<>();

        for (PendingLoopV2 loop : mPendingLoops) {
            String loopType = loop.getLoopType();
            if (loopType != null) {
                loopTypes.add(loopType);
            }
        }

        return loopTypes;
    }

    public boolean isDeclined(int caddyId) {
        return getPendingLoop(caddyId).isDeclined();
    }

    public int getCaddyRequested(int caddyId) {
        return getPendingLoop(caddyId).getCaddyRequested();
    }

    public Integer getLoopId(int caddyId) {
        return getPendingLoop(caddyId).getId();
    }
}
