/*
 * Builds a caddy's availability calendar from two independent async requests. fetchSchedule loads
 * per-day AM/PM availability and fetchEvents loads accepted loops. Both write into the shared
 * date-keyed mStatusMap, and whichever response is processed later wins for the same date. Each
 * success path sets its own arrival flag, and the callback that finds the other flag already set
 * calls initCalendar, which gives the AgendaCalendarView the events, the date range and the status
 * map. setAvailability sends a change for the calendar's currently selected date. ScheduleCallback
 * then updates the maps, pushes statuses to the weeks adapter and refreshes the fragment.
 */
package com.bratatix.caddyup.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.github.welsalix.agendacalendarview.AgendaCalendarView;
import com.github.welsalix.agendacalendarview.CalendarPickerController;
import com.github.welsalix.agendacalendarview.calendar.ScheduleStatus;
import com.github.welsalix.agendacalendarview.models.BaseCalendarEvent;
import com.github.welsalix.agendacalendarview.models.CalendarEvent;
import com.google.gson.Gson;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.fragment.ScheduleAcceptedLoopsFragment;
import com.bratatix.caddyup.data.api.request.ScheduleAvailabilityRequest;
import com.bratatix.caddyup.data.api.response.ScheduleItem;
import com.bratatix.caddyup.data.api.response.TeeTimeResponseV2;
import com.bratatix.caddyup.data.models.Features;
import com.bratatix.caddyup.data.models.LLProperty;
import com.bratatix.caddyup.data.models.MobileFeatures;
import com.bratatix.caddyup.data.models.PendingLoop;
import com.bratatix.caddyup.data.models.PendingLoopMinimal;
import com.bratatix.caddyup.data.models.PropertySettings;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.domain.LoopsDomain;
import com.bratatix.caddyup.utility.DateUtil;
import com.bratatix.caddyup.utility.LoopHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleAcceptedLoopsViewModel extends BaseObservable {
    private static final String TAG = ScheduleAcceptedLoopsViewModel.class.getName();
    /**
     * Minutes added to each loop's start time in createEvent.
     */
    private static final int LOOP_TIME = 30;

    private final ScheduleAcceptedLoopsFragment mFragment;
    private final LoopsDomain mLoopsDomain;
    private final CalendarPickerController mController;

    private final Context mContext;

    /**
     * mUserId is sent with availability updates and parsed back to an int to pick this caddy's
     * entries from loop responses.
     */
    private String mUserId;
    private String mScheduleId;

    private Calendar mMinCalendar = Calendar.getInstance();
    private Calendar mMaxCalendar = Calendar.getInstance();
    /**
     * Status per date key; the same map instance is handed to the calendar view and the weeks
     * adapter. mScheduleMap keeps the ScheduleItem per date key for setAvailability to compare
     * against.
     */
    private Map<String, ScheduleStatus> mStatusMap = new HashMap<>();
    private Map<String, ScheduleItem> mScheduleMap = new HashMap<>();
    private List<CalendarEvent> mEvents = new ArrayList<>();

    /**
     * Both must be true before initCalendar runs; neither is ever reset.
     */
    private boolean mHasSchedule = false;
    private boolean mHasEvents = false;

    private AgendaCalendarView mAgendaCalendarView;

    public ScheduleAcceptedLoopsViewModel(ScheduleAcceptedLoopsFragment fragment, LoopsDomain loopsDomain, CalendarPickerController controller) {
        mFragment = fragment;
        mLoopsDomain = loopsDomain;
        mController = controller;

        mContext = mFragment.getContext();

        mUserId = String.valueOf(fragment.getUserResponseFromPreferences().getId());
        mScheduleId = String.valueOf(mFragment.getUserFromPreferences().getId());

        // Range starts on the first day of the month two months back and ends twelve months from
        // now. Built on 15 March, it runs from 1 January to 15 March of the next year.
        mMinCalendar.add(Calendar.MONTH, -2);
        mMinCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mMaxCalendar.add(Calendar.MONTH, 12);
    }

    public void fetchSchedule() {
        mLoopsDomain.caddySchedule(mMinCalendar.getTime(), mMaxCalendar.getTime(), new Callback<List<ScheduleItem>>() {
            @Override
            public void onResponse(Call<List<ScheduleItem>> call, Response<List<ScheduleItem>> response) {
                // Returns without setting mHasSchedule when the fragment is detached, so the
                // calendar is not initialised from this response.
                if (mFragment == null || mFragment.isDetached()) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    List<ScheduleItem> schedule = response.body();

                    mFragment.setSchedule(schedule);

                    addScheduleStatuses(schedule);
                }
                // Set even when the response was unsuccessful, so the calendar still opens with
                // whatever statuses events produced.
                mHasSchedule = true;
                if (mHasEvents) {
                    initCalendar();
                }
            }

            @Override
            public void onFailure(Call<List<ScheduleItem>> call, Throwable t) {
                // Failure leaves mHasSchedule false, so the calendar is not initialised until a
                // later fetchSchedule succeeds.
                if (mFragment == null) {
                    return;
                }

                t.printStackTrace();
                mFragment.onDialogDismiss();
                mFragment.showError("Unable to fetch schedule.");
            }
        });
    }

    /**
     * Dismisses the loading dialog shown by fetchEvents, then takes the calendar view from the
     * fragment binding once and reuses it.
     */
    private void initCalendar() {
        if (mFragment == null) {
            return;
        }

        mFragment.onDialogDismiss();

        if (mAgendaCalendarView == null) {
            mAgendaCalendarView = mFragment.getBinding().scheduleCalendar;
        }
        mAgendaCalendarView.init(mEvents, mMinCalendar, mMaxCalendar, Locale.getDefault(), mController, mStatusMap);
    }

    /**
     * Both halves available gives Available, exactly one gives PartiallyUnavailable, neither gives
     * Unavailable. An item with AM true and PM false therefore maps to PartiallyUnavailable.
     */
    private void addScheduleStatuses(List<ScheduleItem> schedule) {
        for (ScheduleItem item : schedule) {
            mScheduleMap.put(item.getDateKey(), item);
            ScheduleStatus status = ScheduleStatus.Available;
            if (item.isAvailableAm() && !item.isAvailablePm()) {
                status = ScheduleStatus.PartiallyUnavailable;
            }
            else if (!item.isAvailableAm() && item.isAvailablePm()) {
                status = ScheduleStatus.PartiallyUnavailable;
            }
            else if (!item.isAvailableAm() && !item.isAvailablePm()) {
                status = ScheduleStatus.Unavailable;
            }
            mStatusMap.put(item.getDateKey(), status);
        }
    }

    /**
     * Uses the calendar's current date. Does nothing until initCalendar has stored the view, and
     * the dialog shown here is dismissed by ScheduleCallback.
     */
    public void setAvailability(boolean availabilityAm, boolean availabilityPm) {
        if (mAgendaCalendarView == null) {
            return;
        }
        if (mFragment != null) {
            mFragment.onDialogShow();
        }
        Date currentDate = mAgendaCalendarView.getCurrentDate();

        String dateKey = DateUtil.getDateKey(currentDate);
        if (mScheduleMap.containsKey(dateKey)) {
            ScheduleItem item = mScheduleMap.get(dateKey);
            // The fifth argument is false only when the date already has an item and neither half
            // goes from available to unavailable; that path also updates the cached item before
            // the call. Existing AM true/PM false with a request of true/true sends false. A
            // request that turns AM off sends true.
            boolean onlyAddingAvailability = true;
            boolean amUnavailable = item.isAvailableAm() && !availabilityAm;
            if (amUnavailable) {
                onlyAddingAvailability = false;
            }
            boolean pmUnavailable = item.isAvailablePm() && !availabilityPm;
            if (pmUnavailable) {
                onlyAddingAvailability = false;
            }
            if (onlyAddingAvailability) {
                item.setAvailableAm(availabilityAm);
                item.setAvailablePm(availabilityPm);
                item.setAvailable(availabilityAm & availabilityPm);
                mLoopsDomain.setAvailability(mUserId, currentDate, availabilityAm, availabilityPm, false, new ScheduleCallback(availabilityAm,
                        availabilityPm, dateKey, currentDate));
                return;
            }
        }
        mLoopsDomain.setAvailability(mUserId, currentDate, availabilityAm, availabilityPm, true, new ScheduleCallback(availabilityAm, availabilityPm,
                dateKey, currentDate));
        return;
    }

    /**
     * Each null guard covers a step where the calendar, its inner view or its adapter may not
     * exist yet; the whole status map is pushed at once.
     */
    public void updateCalendar() {
        if (mAgendaCalendarView == null) {
            return;
        }
        if (mAgendaCalendarView.getCalendarView() == null) {
            return;
        }
        if (mAgendaCalendarView.getCalendarView().getWeeksAdapter() == null) {
            return;
        }
        mAgendaCalendarView.getCalendarView().getWeeksAdapter().updateStatuses(mStatusMap);
    }

    /**
     * Marks every loop in the response as Scheduled, without the getCaddyAgree filter used for
     * events. The report time is preferred over the tee time.
     */
    private void addEventStatuses(List<TeeTimeResponseV2> calendarEvents) {
        for (TeeTimeResponseV2 event : calendarEvents) {
            String time = (event.getReportTime() == null || event.getReportTime().length() <= 0) ? event.getTime() : event.getReportTime();
            String eventDateTime = event.getDate() + ":" + time;
            Date eventDate = DateUtil.getEventDate(eventDateTime);
            String dateKey = DateUtil.getDateKey(eventDate);
            mStatusMap.put(dateKey, ScheduleStatus.Scheduled);
        }
    }

    public void fetchEvents() {
        // propertyId stays null when no property is selected in Prefs.
        Integer propertyId = null;
        LLProperty property = Prefs.getInstance().getSelectedProperty();
        if (property != null) {
            propertyId = property.getId();
        }

        if (mFragment != null) {
            mFragment.onDialogShow();
        }
        mLoopsDomain.listPendingLoopsV2(propertyId, new Callback<List<TeeTimeResponseV2>>() {

            @Override
            public void onFailure(Call<List<TeeTimeResponseV2>> call, Throwable t) {
                if (mFragment != null) {
                    mFragment.onDialogDismiss();
                    // Two error messages are shown in order: the throwable text first, then the
                    // generic one.
                    mFragment.showError("throwable: " + t.getMessage());
                    mFragment.showError("Unable to fetch events.");
                }
            }

            @Override
            public void onResponse(Call<List<TeeTimeResponseV2>> call, Response<List<TeeTimeResponseV2>> response) {
                List<CalendarEvent> events = new ArrayList<>();
                List<TeeTimeResponseV2> calendarEvents;
                if (response.isSuccessful() && response.body() != null) {
                    int id = Integer.parseInt(mUserId);
                    calendarEvents = response.body();
                    if (calendarEvents.size() > 0) {
                        for (TeeTimeResponseV2 event : calendarEvents) {
                            // Only loops this caddy agreed to become calendar entries.
                            if (event.getCaddyAgree(id)) {
                                final String time;
                                String timeZoneId = event.getTimeZone(id);
                                if (event.getReportTime() == null || event.getReportTime().length() <= 0) {
                                    time = event.getTime();
                                } else {
                                    time = event.getReportTime();
                                }
                                // loopDate is parsed in the loop's time zone and used only for the
                                // title. The entry's position on the calendar comes from
                                // getEventDate below, which receives no time zone.
                                Date loopDate = DateUtil.getLoopDate(String.format("%s %s", event.getDate(), time), timeZoneId);

                                TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
                                // Formats in the default locale, for example "7:30 AM PST", so the
                                // title shows the course's local time and zone.
                                SimpleDateFormat df = new SimpleDateFormat("h:mm a zzz");
                                df.setTimeZone(timeZone);
                                String loopDateString = df.format(loopDate);

                                String holesString = event.getHoles() + " holes";
                                String message = event.getMessage(id);
                                if (message == null) {
                                    message = "";
                                }
                                String title = event.getZoneName() + " at " + loopDateString;
                                String eventDateTime = event.getDate() + ":" + time;

                                // add player names
                                List<String> playerFullNames = event.getPlayerFullNames();
                                List<String> loopTypes = event.getLoopTypes();

                                // Golfer names are shown unless a MobileFeatures setting on the
                                // selected property says otherwise; each level of the settings
                                // chain may be null.
                                boolean showGolferNames = true;
                                LLProperty property = Prefs.getInstance().getSelectedProperty();
                                if (property != null) {
                                    PropertySettings settings = property.getSettings();
                                    if (settings != null) {
                                        Features features = settings.getFeatures();
                                        if (features != null) {
                                            MobileFeatures mobileFeatures = features.getMobileFeatures();
                                            if (mobileFeatures != null) {
                                                showGolferNames = mobileFeatures.showGolferNames();
                                            }
                                        }
                                    }
                                }
                                if (showGolferNames) {
                                    StringBuilder playerFullNameString = new StringBuilder();
                                    // Each name is paired with the loop type at the same index, so
                                    // loopTypes must have at least as many entries as
                                    // playerFullNames. Entries are separated by newlines.
                                    if (playerFullNames.size() >= 1) {
                                        playerFullNameString.append(LoopHelper.formatNameAndLoopTypeStringMinimal(playerFullNames.get(0), loopTypes.get
                                                (0)));
                                        for (int i = 1; i < playerFullNames.size(); i++) {
                                            playerFullNameString.append("\n").append(LoopHelper.formatNameAndLoopTypeStringMinimal(playerFullNames.get
                                                    (i), loopTypes.get(i)));
                                        }
                                    }

                                    // The separator is added even when the message is empty, so
                                    // such a message starts with a line break.
                                    message = message + System.lineSeparator() + playerFullNameString.toString();
                                }

                                Date eventDate = DateUtil.getEventDate(eventDateTime);
                                Calendar eventDateCalendar = Calendar.getInstance();
                                eventDateCalendar.setTime(eventDate);
                                CalendarEvent newEvent = createEvent(holesString, message, title, eventDateCalendar);
                                events.add(newEvent);
                            }
                        }
                    }
                    // Runs for every successful body, including an empty one, before mEvents is
                    // replaced.
                    addEventStatuses(calendarEvents);
                }

                // An unsuccessful or empty response still replaces mEvents with an empty list and
                // counts as arrived.
                mEvents = events;
                mHasEvents = true;
                if (mHasSchedule) {
                    initCalendar();
                }
            }
        });
    }

    /**
     * Flattens each PendingLoop into a PendingLoopMinimal. Data and course are dereferenced
     * without checks, so they must be non-null. A missing player or loop maps to null.
     */
    private static List<PendingLoopMinimal> convertPendingLoopsToPendingLoopsMinimal(List<PendingLoop> loops) {
        List<PendingLoopMinimal> result = new ArrayList<>();
        for (PendingLoop loop : loops) {
            PendingLoopMinimal minimal = new PendingLoopMinimal();
            minimal.setDisagreeDate(loop.getDisagreeDate());
            minimal.setMessage(loop.getMessage());
            minimal.setReportTime(loop.getReportTime());
            minimal.setTeeTimeId(loop.getTeeTimeId());
            minimal.setCourse(loop.getData().getCourse().getCourse());
            minimal.setTimeZone(loop.getData().getCourse().getTimeZone());
            minimal.setDate(loop.getData().getDate());
            minimal.setTime(loop.getData().getTime());
            minimal.setHoles(loop.getData().getHoles());
            if (loop.getPlayer() != null) {
                minimal.setPlayerFullName(loop.getPlayer().getFullName());
            }
            else {
                minimal.setPlayerFullName(null);
            }
            if (loop.getLoop() != null) {
                minimal.setLoopLoopType(loop.getLoop().getLoopType());
            }
            else {
                minimal.setLoopLoopType(null);
            }

            result.add(minimal);
        }
        return result;
    }

    private BaseCalendarEvent createEvent(String description, String message, String title, Calendar time) {
        // Mutates the caller's Calendar and uses the same instance for start and end, so a 7:00
        // loop becomes an entry starting and ending at 7:30.
        time.add(Calendar.MINUTE, LOOP_TIME);
        return new BaseCalendarEvent(description, message, title, ContextCompat.getColor(mContext, R.color.colorChristie), time, time, false);
    }

    /**
     * Keeps the requested halves, date key and date so the response handler can set the status and
     * refresh the right day.
     */
    private class ScheduleCallback implements Callback<ScheduleAvailabilityRequest> {
        boolean availabilityAm;
        boolean availabilityPm;
        String dateKey;
        Date date;

        public ScheduleCallback(boolean availabilityAm, boolean availabilityPm, String dateKey, Date date) {
            this.availabilityAm = availabilityAm;
            this.availabilityPm = availabilityPm;
            this.dateKey = dateKey;
            this.date = date;
        }

        @Override
        public void onResponse(Call<ScheduleAvailabilityRequest> call, Response<ScheduleAvailabilityRequest> response) {
            // Logs the body as JSON, which is the text "null" when the body is absent.
            Log.i(TAG, new Gson().toJson(response.body()));
            if (response.isSuccessful() && response.body() != null && mFragment != null) {
                // The status comes from the requested halves, not from the response, using the
                // same mapping as addScheduleStatuses.
                ScheduleStatus status = ScheduleStatus.Available;
                if (availabilityAm && availabilityPm) {
                    status = ScheduleStatus.Available;
                }
                else if (availabilityAm && !availabilityPm) {
                    status = ScheduleStatus.PartiallyUnavailable;
                }
                else if (!availabilityAm && availabilityPm) {
                    status = ScheduleStatus.PartiallyUnavailable;
                }
                else if (!availabilityAm && !availabilityPm) {
                    status = ScheduleStatus.Unavailable;
                }
                // mScheduleMap is keyed by the response item's own date key, while mStatusMap and
                // the fragment map use the requested dateKey.
                ScheduleItem item = new ScheduleItem(response.body());
                mStatusMap.put(dateKey, status);
                mScheduleMap.put(item.getDateKey(), item);

                // Pushes the new status to the weeks adapter before the fragment refreshes the
                // selected day.
                updateCalendar();
                mFragment.mSchedule.put(dateKey, item);
                mFragment.updateUI(date);
                mFragment.onDialogDismiss();
            }
            else {
                if (response.errorBody() != null) {
                    Log.i("Schedule Error:", response.errorBody().toString());
                }
                // Error paths still refresh the day and dismiss the dialog opened in
                // setAvailability, so the UI is not left waiting.
                if (mFragment != null) {
                    mFragment.updateUI(date);
                    mFragment.onDialogDismiss();
                    mFragment.showError("Unable to set availability.");
                }
            }
        }

        @Override
        public void onFailure(Call<ScheduleAvailabilityRequest> call, Throwable t) {
            t.printStackTrace();
            if (mFragment != null) {
                mFragment.updateUI(date);
                mFragment.onDialogDismiss();
                mFragment.showError("Unable to set availability.");
            }
        }
    }
}
