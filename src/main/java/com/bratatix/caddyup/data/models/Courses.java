/*
 * Holds the course list from a data array and hands it out with an extra All entry appended on
 * first access, while createFromCaddyCourseV2s builds the list from CaddyCourseV2 records instead.
 * getCaddyCourse changes the stored list itself, so every caller shares that added entry.
 */
package com.bratatix.caddyup.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Courses {
    @SerializedName("data")
    private List<CaddyCourse> mCaddyCourse;

    public Courses() {
    }

    /**
     * Requires a non-null, modifiable list in which every course has a non-null name. For [A, B]
     * it returns [A, B, All], with All copying A's numeric id, id, coordinates and fence radius;
     * later calls find All and add nothing.
     */
    public List<CaddyCourse> getCaddyCourse() {
        Boolean bAll = false;

        for (CaddyCourse course : mCaddyCourse) {
            if (course.getName().equals("All")) {
                bAll = true;
            }
        }

        // The "All" entry copies its location data from the first course, so it needs one
        if (!bAll && !mCaddyCourse.isEmpty()) {
            CaddyCourse allCourse = new CaddyCourse();
            allCourse.setName("All");
            allCourse.setPrimaryValue(1);
            allCourse.setNumericId(mCaddyCourse.get(0).getNumericId());
            allCourse.setLontitude(mCaddyCourse.get(0).getLontitude());
            allCourse.setLatitude(mCaddyCourse.get(0).getLatitude());
            allCourse.setGeoFenceRadius(mCaddyCourse.get(0).getGeoFenceRadius());
            allCourse.setId(mCaddyCourse.get(0).getId());
            mCaddyCourse.add(allCourse);
        }

        return mCaddyCourse;
    }

    public void setCaddyCourse(List<CaddyCourse> caddyCourse) {
        this.mCaddyCourse = caddyCourse;
    }

    /**
     * Each converted course gets a geofence radius of 3, which overwrites whatever value the
     * conversion gave it.
     */
    public static Courses createFromCaddyCourseV2s(List<CaddyCourseV2> courseV2List) {
        Courses ret = new Courses();
        ret.mCaddyCourse = new ArrayList<CaddyCourse>();

        for (CaddyCourseV2 courseV2 : courseV2List) {
            CaddyCourse course = CaddyCourse.createFromCaddyCourseV2(courseV2);
            course.setGeoFenceRadius(3);
            ret.mCaddyCourse.add(course);
        }

        return ret;
    }
}
