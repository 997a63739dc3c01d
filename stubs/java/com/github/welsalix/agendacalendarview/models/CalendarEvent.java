// Stand-in for the agenda calendar library's event (the library is not served).
package com.github.welsalix.agendacalendarview.models;

import java.util.Calendar;

public interface CalendarEvent {
    Calendar getStartTime();

    Calendar getEndTime();

    CalendarEvent copy();
}
