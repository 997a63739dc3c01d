// Stand-in for the agenda calendar library's listener (the library is not served): what the agenda
// tells its host when a day or an event is tapped, and which day the list has scrolled to.
package com.github.welsalix.agendacalendarview;

import com.github.welsalix.agendacalendarview.models.CalendarEvent;
import com.github.welsalix.agendacalendarview.models.DayItem;

import java.text.ParseException;
import java.util.Calendar;

public interface CalendarPickerController {
    void onDaySelected(DayItem dayItem) throws ParseException;

    void onEventSelected(CalendarEvent event);

    void onScrollToDate(Calendar calendar);
}
