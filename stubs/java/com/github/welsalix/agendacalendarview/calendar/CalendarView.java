// Stand-in for the agenda calendar library's calendar part (the library is not served): the
// scrolling list of days, one row a day.
package com.github.welsalix.agendacalendarview.calendar;

import android.content.Context;
import android.widget.ListView;

public class CalendarView extends ListView {

    public CalendarView(Context context) {
        super(context);
    }

    /** Null until the agenda is initialised. */
    public WeeksAdapter getWeeksAdapter() {
        return (WeeksAdapter) getAdapter();
    }
}
