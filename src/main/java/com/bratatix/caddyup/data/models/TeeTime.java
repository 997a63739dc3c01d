/*
 * Gson model of one tee time, where each field binds to the snake_case JSON key in its annotation.
 * Date, time and deleted_at stay raw strings, so callers must parse them; PendingMultiPlayerLoop,
 * for one, combines date and time with a time zone. Numeric keys missing from the JSON leave their
 * fields at 0, and missing strings or the course leave theirs null.
 */
package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

public class TeeTime {

	@SerializedName("id")
	private int mId;

	@SerializedName("course_id")
	private int mCourseId;

	@SerializedName("date")
	private String mDate;

	@SerializedName("time")
	private String mTime;

	@SerializedName("holes")
	private int mHoles;

	@SerializedName("cart")
	private int mCart;

	@SerializedName("walk")
	private int mWalk;

	@SerializedName("ride")
	private int mRide;

	@SerializedName("caddy_qty")
	private int mCaddyQty;

	@SerializedName("deleted_at")
	private String mDeletedAt;

	/**
	 * Nested course object; null when the key is absent.
	 */
	@SerializedName("course")
	private TeeTimeCourse mCourse;


	public int getId() {
		return mId;
	}

	public void setId(int id) {
		this.mId = id;
	}

	public int getCourseId() {
		return mCourseId;
	}

	public void setCourseId(int courseId) {
		this.mCourseId = courseId;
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

	public int getCart() {
		return mCart;
	}

	public void setCart(int cart) {
		this.mCart = cart;
	}

	public int getWalk() {
		return mWalk;
	}

	public void setWalk(int walk) {
		this.mWalk = walk;
	}

	public int getRide() {
		return mRide;
	}

	public void setRide(int ride) {
		this.mRide = ride;
	}

	public int getCaddyQty() {
		return mCaddyQty;
	}

	public void setCaddyQty(int caddyQty) {
		this.mCaddyQty = caddyQty;
	}

	public String getDeletedAt() {
		return mDeletedAt;
	}

	public void setDeletedAt(String deletedAt) {
		this.mDeletedAt = deletedAt;
	}

	public TeeTimeCourse getCourse() {
		return mCourse;
	}

	public void setCourse(TeeTimeCourse course) {
		this.mCourse = course;
	}

}
