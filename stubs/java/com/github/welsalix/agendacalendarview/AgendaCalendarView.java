// Stand-in for the agenda calendar library's view (the library is not served): a vertical list of
// the days from the minimum to the maximum date, each with its events, or a "no events" entry.
// The day at the top of the list is the current date; each time another day comes to the top the
// controller hears onScrollToDate.
package com.github.welsalix.agendacalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.bratatix.caddyup.R;
import com.github.welsalix.agendacalendarview.calendar.CalendarView;
import com.github.welsalix.agendacalendarview.calendar.ScheduleStatus;
import com.github.welsalix.agendacalendarview.calendar.WeeksAdapter;
import com.github.welsalix.agendacalendarview.models.BaseCalendarEvent;
import com.github.welsalix.agendacalendarview.models.CalendarEvent;
import com.github.welsalix.agendacalendarview.models.DayItem;
import com.github.welsalix.agendacalendarview.render.DefaultEventRenderer;
import com.github.welsalix.agendacalendarview.render.EventRenderer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AgendaCalendarView extends FrameLayout {

    private final CalendarView mCalendarView;
    /** The default renderer first, then those added. */
    private final List<EventRenderer<?>> mRenderers = new ArrayList<>();
    private CalendarPickerController mController;
    private DayItem mCurrentDay;
    private int mTopPosition = -1;

    public AgendaCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderers.add(new DefaultEventRenderer());
        mCalendarView = new CalendarView(context);
        addView(mCalendarView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mCalendarView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (visibleItemCount == 0 || firstVisibleItem == mTopPosition) {
                    return;
                }
                mTopPosition = firstVisibleItem;
                mCurrentDay = mCalendarView.getWeeksAdapter().getItem(firstVisibleItem);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mCurrentDay.getDate());
                mController.onScrollToDate(calendar);
            }
        });
    }

    /**
     * Builds the days and scrolls to the current date: the one shown before, or else today.
     */
    public void init(List<CalendarEvent> events, Calendar minDate, Calendar maxDate, Locale locale,
                     CalendarPickerController controller, Map<String, ScheduleStatus> statuses) {
        mController = controller;
        Date current = getStartOfDay(mCurrentDay == null ? Calendar.getInstance() : toCalendar(mCurrentDay.getDate())).getTime();
        String noEvents = getContext().getString(R.string.agenda_event_no_events);
        List<DayItem> days = new ArrayList<>();
        int currentPosition = 0;
        Calendar last = getStartOfDay(maxDate);
        for (Calendar day = getStartOfDay(minDate); !day.after(last); day.add(Calendar.DAY_OF_MONTH, 1)) {
            List<CalendarEvent> dayEvents = new ArrayList<>();
            for (CalendarEvent event : events) {
                if (!getStartOfDay(event.getStartTime()).after(day) && !getStartOfDay(event.getEndTime()).before(day)) {
                    dayEvents.add(event);
                }
            }
            Collections.sort(dayEvents, (a, b) -> a.getStartTime().compareTo(b.getStartTime()));
            if (dayEvents.isEmpty()) {
                dayEvents.add(new BaseCalendarEvent(noEvents, "", "", 0, (Calendar) day.clone(), (Calendar) day.clone(), true));
            }
            if (day.getTime().equals(current)) {
                currentPosition = days.size();
            }
            days.add(new DayItem(day.getTime(), dayEvents));
        }
        mCurrentDay = days.get(currentPosition);
        mTopPosition = -1;
        mCalendarView.setAdapter(new WeeksAdapter(days, mRenderers, locale, controller, statuses));
        mCalendarView.setSelection(currentPosition);
    }

    public void addEventRenderer(EventRenderer<?> renderer) {
        mRenderers.add(renderer);
        // Before the first layout nothing is drawn yet, and a data change then would lose the
        // scroll to the current date.
        if (mCalendarView.getWeeksAdapter() != null && mCalendarView.getChildCount() > 0) {
            mCalendarView.getWeeksAdapter().notifyDataSetChanged();
        }
    }

    public Date getCurrentDate() {
        return mCurrentDay.getDate();
    }

    public CalendarView getCalendarView() {
        return mCalendarView;
    }

    private static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    private static Calendar getStartOfDay(Calendar time) {
        Calendar day = (Calendar) time.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }
}
