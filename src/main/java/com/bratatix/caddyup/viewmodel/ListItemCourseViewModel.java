/*
 * Holds a course's name, address and phone for a list row. Each setter fires its own data-binding
 * property id so bound text views refresh, and a static helper puts a drawable resource on an
 * image view.
 */
package com.bratatix.caddyup.viewmodel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bratatix.caddyup.BR;

public class ListItemCourseViewModel extends BaseObservable {

    private String mCourseName;

    private String mCourseAddress;

    private String mCoursePhone;

    private ImageView mCourseLogo;

    private final Context mContext;

    public ListItemCourseViewModel(Context context) {
        mContext = context;
    }

    @Bindable
    public String getCourseName() {
        return mCourseName;
    }

    public void setCourseName(String courseName) {
        mCourseName = courseName;
        // Fires the id generated for getCourseName, so bound views re-read the new name. The
        // address and phone setters do the same with their own ids.
        notifyPropertyChanged(BR.courseName);
    }

    @Bindable
    public String getCourseAddress() {
        return mCourseAddress;
    }

    public void setCourseAddress(String courseAddress) {
        mCourseAddress = courseAddress;
        notifyPropertyChanged(BR.courseAddress);
    }

    @Bindable
    public String getCoursePhone() {
        return mCoursePhone;
    }

    public void setCoursePhone(String coursePhone) {
        mCoursePhone = coursePhone;
        notifyPropertyChanged(BR.coursePhone);
    }

    public static void setCourseLogoResource(ImageView imageView, int resId) {
        // Static and stateless: it sets the resource on whatever view it is given and reads no
        // field of this class.
        imageView.setImageResource(resId);
    }

    public void onClick(View view) {
    }
}
