/*
 * Extends the agenda calendar's base event with one extra int, a drawable resource id, which every
 * constructor sets and copy() carries over. DrawableEventRenderer reads this id to draw the
 * event's image.
 */
package com.github.welsalix;

import com.github.welsalix.agendacalendarview.models.BaseCalendarEvent;
import com.github.welsalix.agendacalendarview.models.CalendarEvent;

import java.util.Calendar;

/**
 * A CalendarEvent that also carries a drawable resource id.
 */
public class DrawableCalendarEvent extends BaseCalendarEvent {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //                                  Members
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private int mDrawableId;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //                                  Constructors
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public DrawableCalendarEvent(long id, int color, String title, String description, String location,
                                 long start, long end, int startDay, String timeZone,
                                 int drawableId) {
        //noinspection deprecation
        super(id, color, title, description, location, start, end, startDay, timeZone);

        // The id must name a real drawable, because DrawableEventRenderer loads it with
        // getDrawable.
        mDrawableId = drawableId;
    }

    public DrawableCalendarEvent(String title, String description, String location, int color, Calendar startTime,
                                 Calendar endTime, boolean allDay, int drawableId) {
        // Takes the same data as Calendar start and end times plus an all-day flag, instead of raw
        // values.
        super(title, description, location, color, startTime, endTime, allDay);
        mDrawableId = drawableId;
    }

    public DrawableCalendarEvent(DrawableCalendarEvent toCopy) {
        // The base copy constructor copies the inherited fields, so only the drawable id is added
        // here.
        super(toCopy);
        mDrawableId = toCopy.getDrawableId();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //                                  Getter / Setter
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public int getDrawableId() {
        return mDrawableId;
    }

    public void setDrawableId(int drawableId) {
        mDrawableId = drawableId;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //                                  Methods
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public CalendarEvent copy() {
        // Overriding copy keeps each copy a DrawableCalendarEvent, so it still carries the
        // drawable id the renderer needs.
        return new DrawableCalendarEvent(this);
    }
}
