/*
 * Logs in, opens bottom tab 2 and reads the AgendaCalendarView of ScheduleAcceptedLoopsFragment.
 * Helpers find a day by its offset from today in the weeks adapter and read that day's events and
 * header colour. The PM switch is toggled and the new availability is read back from the server. A
 * second test stops the server and expects an error dialog and an empty agenda. The until helper
 * waits for screens that fill in after their requests finish.
 */
package com.bratatix.caddyup.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.fragment.ScheduleAcceptedLoopsFragment;
import com.bratatix.caddyup.data.api.response.ScheduleItem;
import com.github.welsalix.agendacalendarview.AgendaCalendarView;
import com.github.welsalix.agendacalendarview.calendar.WeeksAdapter;
import com.github.welsalix.agendacalendarview.models.BaseCalendarEvent;
import com.github.welsalix.agendacalendarview.models.CalendarEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Alex's calendar of accepted loops and availability. */
public class CalendarTest extends MainTestCase {

    /**
     * Set by openCalendar; the day helpers read the agenda, so openCalendar (or the direct lookup
     * in the second test) has to come first.
     */
    private View calendar;
    private AgendaCalendarView agenda;

    private void openCalendar() {
        logIn(ALEX, "fairway101");
        tab(2);
        calendar = visible(ScheduleAcceptedLoopsFragment.class).getView();
        agenda = calendar.findViewById(R.id.scheduleCalendar);
    }

    /**
     * Formats the date offset days from today with the given pattern.
     */
    private static String day(int offset, String pattern) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat(pattern, Locale.US).format(day.getTime());
    }

    /**
     * Searches the weeks adapter for the day whose yyyy-MM-dd string matches, so the time of day
     * plays no part.
     */
    private int position(int offset) {
        WeeksAdapter days = agenda.getCalendarView().getWeeksAdapter();
        for (int i = 0; i < days.getCount(); i++) {
            if (new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(days.getItem(i).getDate()).equals(day(offset, "yyyy-MM-dd"))) {
                return i;
            }
        }
        throw new AssertionError("no day " + offset);
    }

    /**
     * A day with no loops holds a single "No events" entry.
     */
    private List<String> titles(int offset) {
        List<String> titles = new ArrayList<>();
        for (CalendarEvent event : agenda.getCalendarView().getWeeksAdapter().getItem(position(offset)).getEvents()) {
            titles.add(((BaseCalendarEvent) event).getTitle());
        }
        return titles;
    }

    /** The colour the agenda gives the day's header: its availability. */
    private int headerColor(int offset) {
        // Building the row with a null convertView gives a fresh view; the colour is that of its
        // first child's ColorDrawable background.
        ViewGroup row = (ViewGroup) agenda.getCalendarView().getWeeksAdapter().getView(position(offset), null, agenda.getCalendarView());
        return ((ColorDrawable) row.getChildAt(0).getBackground()).getColor();
    }

    @Test
    public void agendaShowsAcceptedLoopsAndAvailabilityThatTheSwitchesSet() {
        openCalendar();
        // The loop's event: its holes as the title, the course and tee time as the place.
        until("the accepted loop", () -> titles(0).equals(List.of("18 holes")));
        BaseCalendarEvent loop = (BaseCalendarEvent) agenda.getCalendarView().getWeeksAdapter().getItem(position(0)).getEvents().get(0);
        // The pattern takes a time such as "7:05 AM" followed by EST or EDT, so the check passes
        // at any time of the year.
        assertTrue(loop.getLocation().matches("North Course at \\d+:\\d\\d [AP]M E[SD]T"));
        assertTrue(loop.getDescription().endsWith("Jordan Miles (Walking)\nPat Quinn (Walking)\nRiley Shaw (Riding)"));
        assertEquals(List.of("No events"), titles(1));
        // "MMM dd yyy" prints the month abbreviation, the day and the full year.
        assertEquals(day(0, "MMM dd yyy"), text(calendar, R.id.currentDateText));
        assertEquals("Available", text(calendar, R.id.availableText));
        assertEquals(0xFFC62828, headerColor(4));

        // Selecting tomorrow moves it to the top, which updates the date text, the availability
        // text and both switches.
        agenda.getCalendarView().setSelection(position(1));
        until("tomorrow on top", () -> day(1, "MMM dd yyy").equals(text(calendar, R.id.currentDateText)));
        SwitchCompat am = calendar.findViewById(R.id.availableAmSwitch);
        SwitchCompat pm = calendar.findViewById(R.id.availablePmSwitch);
        assertEquals("Unavailable PM", text(calendar, R.id.availableText));
        assertFalse(am.isChecked());
        assertTrue(pm.isChecked());

        // The switch is marked as pressed around the click, as a touch would leave it.
        pm.setPressed(true);
        pm.performClick();
        pm.setPressed(false);
        until("tomorrow available", () -> "Available".equals(text(calendar, R.id.availableText)));
        assertFalse(pm.isChecked());
        // Once both halves are on, tomorrow's header takes the colour 0xFF2E7D32.
        assertEquals(0xFF2E7D32, headerColor(1));
        String tomorrow = day(1, "yyyy-MM-dd");
        // The schedule for just tomorrow is read back from the server, which must now hold both
        // halves as available.
        ScheduleItem saved = ask(client().getPendingLoopsService().schedule(tomorrow, tomorrow)).body().get(0);
        assertTrue(saved.isAvailableAm() && saved.isAvailablePm());
    }

    @Test
    public void withoutTheServerTheScheduleIsNotFetched() {
        logIn(ALEX, "fairway101");
        // The server is stopped before the tab opens, so the schedule request fails.
        server.stop();
        tab(2);
        until("the error", () -> {
            // Every dialog shown so far is searched for the message view with the expected text.
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                TextView message = shown.findViewById(android.R.id.message);
                if (message != null && "Unable to fetch schedule.".equals(message.getText().toString())) {
                    return true;
                }
            }
            return false;
        });
        agenda = visible(ScheduleAcceptedLoopsFragment.class).getView().findViewById(R.id.scheduleCalendar);
        // After the failure no events are loaded, so today shows only "No events".
        assertEquals(List.of("No events"), titles(0));
    }
}
