/*
 * Starts two activities straight from an Intent with Robolectric's runner, with no login or
 * server, since the app itself never opens them. It finds today in the agenda's weeks adapter and
 * checks the day's three rows, the sample event drawn with its drawable, and the month title. Then
 * it checks that the pending-loops screen's action bar uses its toolbar.
 */
package com.bratatix.caddyup.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.PendingLoopActivity;
import com.bratatix.caddyup.content.ScheduledLoopsActivity;
import com.github.welsalix.agendacalendarview.AgendaCalendarView;
import com.github.welsalix.agendacalendarview.calendar.WeeksAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Locale;

/** The two screens nothing in the app starts, opened by Intent. */
@RunWith(RobolectricTestRunner.class)
public class ScreensByIntentTest {

    /**
     * setup runs the activity through its start-up lifecycle, so its views exist when it is
     * returned.
     */
    private static <T extends AppCompatActivity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void sampleAgendaWithItsDrawableEventAndThePendingLoopsShell() {
        ScheduledLoopsActivity agendaScreen = open(ScheduledLoopsActivity.class);
        AgendaCalendarView agenda = agendaScreen.findViewById(R.id.agenda_calendar_view);
        WeeksAdapter days = agenda.getCalendarView().getWeeksAdapter();
        // The adapter's position for today is found by scanning its days for the agenda's current
        // date.
        int today = 0;
        while (!days.getItem(today).getDate().equals(agenda.getCurrentDate())) {
            today++;
        }
        // The day's view is built directly from the adapter with no recycled view, not taken from
        // the screen.
        ViewGroup row = (ViewGroup) days.getView(today, null, agenda.getCalendarView());
        // Today's header and two samples, one of them drawn with its drawable.
        assertEquals(3, row.getChildCount());
        // findViewById returns the first event title in the row; if that one lies in child 1,
        // child 1 is the drawn event, otherwise child 2 is.
        View drawn = row.findViewById(R.id.view_agenda_event_title) == row.getChildAt(1).findViewById(R.id.view_agenda_event_title)
                ? row.getChildAt(1) : row.getChildAt(2);
        View plain = drawn == row.getChildAt(1) ? row.getChildAt(2) : row.getChildAt(1);
        assertEquals("3 holes with Betty Boop", ((TextView) drawn.findViewById(R.id.view_agenda_event_title)).getText().toString());
        assertNotNull(((ImageView) drawn.findViewById(R.id.view_agenda_event_image)).getDrawable());
        assertEquals("18 holes with Ronald Brown", ((TextView) plain.findViewById(android.R.id.text1)).getText().toString());
        // The next day also has a header and two samples.
        assertEquals(3, ((ViewGroup) days.getView(today + 1, null, agenda.getCalendarView())).getChildCount());
        // The action bar title is the current month's name in the default locale.
        assertEquals(Calendar.getInstance().getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()),
                agendaScreen.getSupportActionBar().getTitle().toString());

        PendingLoopActivity loops = open(PendingLoopActivity.class);
        assertEquals(loops.getSupportActionBar().getTitle(), ((Toolbar) loops.findViewById(R.id.toolbar)).getTitle());
    }
}
