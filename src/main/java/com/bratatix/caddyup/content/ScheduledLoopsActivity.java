/*
 * Shows an agenda calendar seeded with three sample events and reacts to its callbacks. onCreate
 * binds the toolbar and calendar view with ButterKnife, computes the span the calendar covers,
 * fills the event list through mockList, and passes everything to AgendaCalendarView.init with the
 * activity as its CalendarPickerController. Day and event selections are only logged. Scrolling
 * sets the action bar title to the name of the month scrolled to.
 */
package com.bratatix.caddyup.content;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.welsalix.DrawableCalendarEvent;
import com.github.welsalix.DrawableEventRenderer;
import com.github.welsalix.agendacalendarview.AgendaCalendarView;
import com.github.welsalix.agendacalendarview.CalendarPickerController;
import com.github.welsalix.agendacalendarview.models.BaseCalendarEvent;
import com.github.welsalix.agendacalendarview.models.CalendarEvent;
import com.github.welsalix.agendacalendarview.models.DayItem;
import com.bratatix.caddyup.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ScheduledLoopsActivity extends AppCompatActivity implements CalendarPickerController {
    private static final String LOG_TAG = ScheduledLoopsActivity.class.getSimpleName();

    @BindView(R.id.activity_toolbar) Toolbar mToolbar;
    @BindView(R.id.agenda_calendar_view) AgendaCalendarView mAgendaCalendarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduled_loops);
        // Binding must come before setSupportActionBar, because mToolbar stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);

        /** minimum and maximum date of our calendar */
        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();

        // The span starts on the 1st of the month two months back and ends one year from now. From
        // any day in month M, minDate lands on day 1 of month M-2 and keeps the current time of
        // day.
        minDate.add(Calendar.MONTH, -2);
        minDate.set(Calendar.DAY_OF_MONTH, 1);
        maxDate.add(Calendar.YEAR, 1);

        /** events that would need to be added to the list and then added to the calendar */
        List<CalendarEvent> eventList = new ArrayList<>();
        mockList(eventList);

        // The activity is the controller, so the calendar's selection and scroll callbacks arrive
        // in the three methods below.
        mAgendaCalendarView.init(eventList, minDate, maxDate, Locale.getDefault(), this, new HashMap<>());
        // Registers the renderer for DrawableCalendarEvent items, the type the third sample event
        // uses.
        mAgendaCalendarView.addEventRenderer(new DrawableEventRenderer());
    }

    @Override
    public void onDaySelected(DayItem dayItem) {
        Log.d(LOG_TAG, String.format("Selected day: %s", dayItem));
    }

    @Override
    public void onEventSelected(CalendarEvent event) {
        Log.d(LOG_TAG, String.format("Selected event: %s", event));
    }

    @Override
    public void onScrollToDate(Calendar calendar) {
        if (getSupportActionBar() != null) {
            // The month is named in long form in the default locale, and the null check covers a
            // missing action bar.
            getSupportActionBar().setTitle(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()));
        }
    }

    /**
     * MockList used for demonstration purposes.
     *
     * @param eventList an empty list to populate with mock events
     */
    private void mockList(List<CalendarEvent> eventList) {
        // First sample spans from now to one month from now.
        Calendar startTime1 = Calendar.getInstance();
        Calendar endTime1 = Calendar.getInstance();
        endTime1.add(Calendar.MONTH, 1);
        BaseCalendarEvent event1 = new BaseCalendarEvent("18 holes with Ronald Brown", "Looking forward", "Butler International",
                ContextCompat.getColor(this, R.color.colorChristie), startTime1, endTime1, true);
        eventList.add(event1);

        Calendar startTime2 = Calendar.getInstance();
        // Second sample runs from this time tomorrow to this time three days from now.
        startTime2.add(Calendar.DAY_OF_YEAR, 1);
        Calendar endTime2 = Calendar.getInstance();
        endTime2.add(Calendar.DAY_OF_YEAR, 3);
        BaseCalendarEvent event2 = new BaseCalendarEvent("9 holes with Jimmy Jones", "Looking forward", "Butler International",
                ContextCompat.getColor(this, R.color.colorChristie), startTime2, endTime2, true);
        eventList.add(event2);

        Calendar startTime3 = Calendar.getInstance();
        Calendar endTime3 = Calendar.getInstance();
        // Third sample runs today from 14:00 to 15:00 and carries the platform info icon. Seconds
        // and milliseconds keep their current values, because only the hour and minute are set.
        startTime3.set(Calendar.HOUR_OF_DAY, 14);
        startTime3.set(Calendar.MINUTE, 0);
        endTime3.set(Calendar.HOUR_OF_DAY, 15);
        endTime3.set(Calendar.MINUTE, 0);
        DrawableCalendarEvent event3 = new DrawableCalendarEvent("3 holes with Betty Boop", "Looking forward", "Butler International",
                ContextCompat.getColor(this, R.color.colorChristie), startTime3, endTime3, false, android.R.drawable.ic_dialog_info);
        eventList.add(event3);

    }
}
