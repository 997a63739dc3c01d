/*
 * Describes one past loop as read from a history listing: its id, date and time as strings, the
 * course id and name, lists of golfer and loop strings, an optional comment with its id, and a
 * player name. The fields are only read through getters. Every field is a boxed or reference type,
 * so a missing key yields null rather than a default value.
 */
package com.bratatix.caddyup.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyHistoryEntry {

    @SerializedName("id")
    private Integer mId;

    @SerializedName("date")
    private String mLoopDate;

    @SerializedName("time")
    private String mLoopTime;

    @SerializedName("course_id")
    private Integer mCourseId;

    @SerializedName("course_name")
    private String mCourseName;

    /**
     * Golfers and loops are two separate JSON arrays; nothing in this class ties an index in one
     * list to the same index in the other.
     */
    @SerializedName("golfers")
    private List<String> mGolfers;

    @SerializedName("loops")
    private List<String> mLoops;

    @SerializedName("comment_id")
    private Integer mCommentId;

    @SerializedName("comment")
    private String mComment;

    @SerializedName("player_name")
    private String mPlayerName;

    public Integer getId() {
        return mId;
    }

    public String getLoopDate() {
        return mLoopDate;
    }

    public String getLoopTime() {
        return mLoopTime;
    }

    public Integer getCourseId() {
        return mCourseId;
    }

    public String getCourseName() {
        return mCourseName;
    }

    public List<String> getGolfers() {
        return mGolfers;
    }

    public List<String> getLoops() {
        return mLoops;
    }

    public Integer getCommentId() {
        return mCommentId;
    }

    public String getComment() {
        return mComment;
    }

    public String getPlayerName() {
        return mPlayerName;
    }
}
