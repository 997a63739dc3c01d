/*
 * Gson model pairing a distance, kept as a raw string, with the nested "users_course" object
 * mapped to ActivateCourse; only the course can be replaced by a setter.
 */
package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

public class UpdateLocationCourse {

	@SerializedName("distance")
	private String mDistance;

	@SerializedName("users_course")
	private ActivateCourse mActivateCourse;

	public String getDistance() {
		return mDistance;
	}

	public ActivateCourse getActivateCourse() {
		return mActivateCourse;
	}

	public void setActivateCourse(ActivateCourse activateCourse) {
		this.mActivateCourse = activateCourse;
	}

}
