// Stand-in for the agenda calendar library's day (the library is not served): a day of the agenda
// with the events shown on it.
package com.github.welsalix.agendacalendarview.models;

import java.util.Date;
import java.util.List;

public class DayItem {

    private final Date mDate;
    private final List<CalendarEvent> mEvents;

    public DayItem(Date date, List<CalendarEvent> events) {
        mDate = date;
        mEvents = events;
    }

    /** Midnight at the start of the day. */
    public Date getDate() {
        return mDate;
    }

    public List<CalendarEvent> getEvents() {
        return mEvents;
    }

    @Override
    public String toString() {
        return "DayItem{" + mDate + ", " + mEvents.size() + " events}";
    }
}
