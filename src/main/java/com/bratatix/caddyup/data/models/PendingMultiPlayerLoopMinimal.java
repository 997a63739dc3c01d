/*
 * Holds a light summary of a pending group tee time as display values: course, date, time, time
 * zone, holes, message, report time and disagree date. It also keeps two lists, one of player full
 * names and one of loop types. It is built empty or from one PendingLoopMinimal, then grown
 * through the add methods as more entries for the same tee time arrive. The add methods each drop
 * null on their own, so the two lists keep matching indexes only when callers add and remove in
 * pairs.
 */
package com.bratatix.caddyup.data.models;

import java.util.ArrayList;
import java.util.List;

public class PendingMultiPlayerLoopMinimal {

    private String mMessage;

    private String mReportTime;

    private ArrayList<String> mPlayerFullNames;

    private ArrayList<String> mLoopLoopTypes;

    private String mDisagreeDate;

    private String mCourse;

    private String mTimeZone;

    private String mDate;

    private String mTime;

    private int mHoles;

    private int mTeeTimeId;

    static final int MAX_PLAYERS_PER_LOOP = 4;

    public int getTeeTimeId() {
        return mTeeTimeId;
    }

    public void setTeeTimeId(int teeTimeId) {
        this.mTeeTimeId = teeTimeId;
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

    public void setDisagreeDate(String mDisagreeDate) {
        this.mDisagreeDate = mDisagreeDate;
    }

    public void setReportTime(String reportTime) {
        this.mReportTime = reportTime;
    }

    public String getReportTime() {
        return mReportTime;
    }

    public String getCourse() {
        return mCourse;
    }

    public void setCourse(String course) {
        this.mCourse = course;
    }

    public String getTimeZone() {
        return mTimeZone;
    }

    public void setTimeZone(String timeZone) {
        this.mTimeZone = timeZone;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        this.mDate = date;
    }

    public String getTime() {
        return mTime;
    }

    public void setTime(String time) {
        this.mTime = time;
    }

    public int getHoles() {
        return mHoles;
    }

    public void setHoles(int holes) {
        this.mHoles = holes;
    }

    public List<String> getPlayerFullNames() {
        return mPlayerFullNames;
    }

    public void addPlayerFullName(String name) {
        // Silently drops null, unlike the copying constructor.
        if (name != null) mPlayerFullNames.add(name);
    }

    /**
     * Removes by position, not by value, and throws IndexOutOfBoundsException for an index outside
     * the list.
     */
    public void removePlayerFullName(int index) {
        mPlayerFullNames.remove(index);
    }

    public List<String> getLoopLoopTypes() {
        return mLoopLoopTypes;
    }

    public void addLoopLoopType(String loopLoopType) {
        if (loopLoopType != null) mLoopLoopTypes.add(loopLoopType);
    }

    public void removeLoopType(int index) {
        mLoopLoopTypes.remove(index);
    }

    /**
     * Starts both lists empty so the add methods can be used right away.
     */
    public PendingMultiPlayerLoopMinimal() {
        mPlayerFullNames = new ArrayList<>();
        mLoopLoopTypes = new ArrayList<>();
    }

    /**
     * Copies one pending loop's fields and seeds each list with that loop's single player name and
     * loop type.
     */
    public PendingMultiPlayerLoopMinimal(PendingLoopMinimal pendingLoopMinimal) {
        mMessage = pendingLoopMinimal.getMessage();
        mReportTime = pendingLoopMinimal.getReportTime();
        mDisagreeDate = pendingLoopMinimal.getDisagreeDate();
        mTeeTimeId = pendingLoopMinimal.getTeeTimeId();
        mCourse = pendingLoopMinimal.getCourse();
        mTimeZone = pendingLoopMinimal.getTimeZone();
        mDate = pendingLoopMinimal.getDate();
        mTime = pendingLoopMinimal.getTime();
        mHoles = pendingLoopMinimal.getHoles();
        mPlayerFullNames = new ArrayList<>();
        // Added without a null check, so a null name from the source ends up in the list.
        mPlayerFullNames.add(pendingLoopMinimal.getPlayerFullName());
        mLoopLoopTypes = new ArrayList<>();
        mLoopLoopTypes.add(pendingLoopMinimal.getLoopLoopType());
    }
}
