// Stand-in for the agenda calendar library's days adapter (the library is not served): each row is
// a day's header, coloured by the day's ScheduleStatus, and the day's events, each drawn by its
// renderer. Tapping the header selects the day and scrolls it to the top; tapping an event selects
// the event.
package com.github.welsalix.agendacalendarview.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.github.welsalix.agendacalendarview.CalendarPickerController;
import com.github.welsalix.agendacalendarview.models.CalendarEvent;
import com.github.welsalix.agendacalendarview.models.DayItem;
import com.github.welsalix.agendacalendarview.render.EventRenderer;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WeeksAdapter extends BaseAdapter {

    private static final String TAG = WeeksAdapter.class.getSimpleName();

    private final List<DayItem> mDays;
    private final List<EventRenderer<?>> mRenderers;
    private final CalendarPickerController mController;
    private final DateFormat mDayFormat;
    /** Statuses are keyed by the day as yyyy-MM-dd. */
    private final DateFormat mKeyFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private Map<String, ScheduleStatus> mStatuses;

    public WeeksAdapter(List<DayItem> days, List<EventRenderer<?>> renderers, Locale locale,
                        CalendarPickerController controller, Map<String, ScheduleStatus> statuses) {
        mDays = days;
        mRenderers = renderers;
        mController = controller;
        mDayFormat = new SimpleDateFormat("EEEE d MMMM yyyy", locale);
        mStatuses = new HashMap<>(statuses);
    }

    public void updateStatuses(Map<String, ScheduleStatus> statuses) {
        mStatuses = new HashMap<>(statuses);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDays.size();
    }

    @Override
    public DayItem getItem(int position) {
        return mDays.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        Context context = parent.getContext();
        final DayItem day = mDays.get(position);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);

        TextView header = new TextView(context);
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        header.setPadding(padding, padding, padding, padding);
        header.setText(mDayFormat.format(day.getDate()));
        ScheduleStatus status = mStatuses.get(mKeyFormat.format(day.getDate()));
        if (status != null) {
            header.setBackgroundColor(getStatusColor(status));
            header.setTextColor(Color.WHITE);
        }
        header.setOnClickListener(v -> {
            try {
                mController.onDaySelected(day);
            } catch (ParseException e) {
                Log.e(TAG, "onDaySelected", e);
            }
            ((ListView) parent).setSelection(position);
        });
        row.addView(header);

        for (final CalendarEvent event : day.getEvents()) {
            EventRenderer<CalendarEvent> renderer = getRenderer(event);
            View view = LayoutInflater.from(context).inflate(renderer.getEventLayout(), row, false);
            renderer.render(view, event);
            view.setOnClickListener(v -> mController.onEventSelected(event));
            row.addView(view);
        }
        return row;
    }

    /**
     * The renderer added last for exactly the event's class, else the default one added first.
     */
    @SuppressWarnings("unchecked")
    private EventRenderer<CalendarEvent> getRenderer(CalendarEvent event) {
        for (int i = mRenderers.size() - 1; i > 0; i--) {
            if (mRenderers.get(i).getRenderType() == event.getClass()) {
                return (EventRenderer<CalendarEvent>) mRenderers.get(i);
            }
        }
        return (EventRenderer<CalendarEvent>) mRenderers.get(0);
    }

    private static int getStatusColor(ScheduleStatus status) {
        switch (status) {
            case Unavailable:
                return 0xFFC62828;
            case PartiallyUnavailable:
                return 0xFFE65100;
            case Available:
                return 0xFF2E7D32;
            default:
                return 0xFF1565C0;
        }
    }
}
