// Stand-in for the agenda calendar library's plain event (the library is not served): a titled
// event with a colour, shown on every day from its start to its end.
package com.github.welsalix.agendacalendarview.models;

import java.util.Calendar;
import java.util.TimeZone;

public class BaseCalendarEvent implements CalendarEvent {

    private final int mColor;
    private final String mTitle;
    private final String mDescription;
    private final String mLocation;
    private final Calendar mStartTime;
    private final Calendar mEndTime;
    private final boolean mAllDay;

    /**
     * An event as the system calendar gives it: start and end in milliseconds in the named time
     * zone. The id and the start's Julian day are not needed to place it.
     */
    public BaseCalendarEvent(long id, int color, String title, String description, String location,
                             long start, long end, int startDay, String timeZone) {
        mColor = color;
        mTitle = title;
        mDescription = description;
        mLocation = location;
        mStartTime = Calendar.getInstance(TimeZone.getTimeZone(timeZone));
        mStartTime.setTimeInMillis(start);
        mEndTime = Calendar.getInstance(TimeZone.getTimeZone(timeZone));
        mEndTime.setTimeInMillis(end);
        mAllDay = false;
    }

    public BaseCalendarEvent(String title, String description, String location, int color, Calendar startTime,
                             Calendar endTime, boolean allDay) {
        mColor = color;
        mTitle = title;
        mDescription = description;
        mLocation = location;
        mStartTime = startTime;
        mEndTime = endTime;
        mAllDay = allDay;
    }

    public BaseCalendarEvent(BaseCalendarEvent toCopy) {
        this(toCopy.mTitle, toCopy.mDescription, toCopy.mLocation, toCopy.mColor,
                (Calendar) toCopy.mStartTime.clone(), (Calendar) toCopy.mEndTime.clone(), toCopy.mAllDay);
    }

    public int getColor() {
        return mColor;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getLocation() {
        return mLocation;
    }

    @Override
    public Calendar getStartTime() {
        return mStartTime;
    }

    @Override
    public Calendar getEndTime() {
        return mEndTime;
    }

    public boolean isAllDay() {
        return mAllDay;
    }

    @Override
    public CalendarEvent copy() {
        return new BaseCalendarEvent(this);
    }
}
