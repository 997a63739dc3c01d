/*
 * Holds one user record from a JSON response: its id, the User stored under the attributes key,
 * its Courses and its property list. It is marked @Parcel so its wrapper can copy all four fields
 * into a Parcel.
 */
package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class UserData {

    /**
     * Kept as a String here, unlike the int id stored inside User.
     */
    @SerializedName("id")
    private String mId;

    @SerializedName("attributes")
    private User mUser;

    @SerializedName("courses")
    private Courses mCourses;

    @SerializedName("properties")
    private List<LLProperty> mProperties;

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User mUser) {
        this.mUser = mUser;
    }

    public Courses getCourses() {
        return mCourses;
    }

    public void setCourses(Courses course) {
        this.mCourses = course;
    }

    public List<LLProperty> getProperties() {
        return mProperties;
    }

    public void setProperties(List<LLProperty> mProperties) {
        this.mProperties = mProperties;
    }
}
