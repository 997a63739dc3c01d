/*
 * Shows a calendar with one selected day's availability and two switches for the morning and
 * afternoon halves of that day. initComponents sets the calendar range, wires both switches to
 * this fragment and asks the view model to fetch events and then the schedule. setSchedule stores
 * schedule items in mSchedule by date key. When the calendar scrolls to a date, updateUI looks
 * that key up and sets the label, colors and switch states. A user tap on a switch sends both
 * halves' availability to the view model. onDaySelected locks the switches for past days, and
 * onDialogShow/onDialogDismiss show or hide the dotted progress overlay.
 */
package com.bratatix.caddyup.content.fragment;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.github.welsalix.agendacalendarview.CalendarPickerController;
import com.github.welsalix.agendacalendarview.models.CalendarEvent;
import com.github.welsalix.agendacalendarview.models.DayItem;
import com.bratatix.caddyup.R;
import com.bratatix.caddyup.data.api.response.ScheduleItem;
import com.bratatix.caddyup.databinding.FragmentScheduleLoopsBinding;
import com.bratatix.caddyup.utility.DateUtil;
import com.bratatix.caddyup.viewmodel.ScheduleAcceptedLoopsViewModel;
import com.bratatix.caddyup.viewmodel.interfaces.OnProgressDialogListener;
import com.trncic.library.DottedProgressBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * File: ScheduleAcceptedLoopsFragment.java
 * Project: caddyup
 * <p>
 * Calendar hosting the user's calendar, upcoming loops, and capability of setting their availability
 */

public class ScheduleAcceptedLoopsFragment extends BaseFragment<FragmentScheduleLoopsBinding, ScheduleAcceptedLoopsViewModel>
        implements CalendarPickerController, OnProgressDialogListener, CompoundButton.OnCheckedChangeListener {

    /*********************************************************************************************
     * Static
     */
    private static final String TAG = ScheduleAcceptedLoopsFragment.class.getName();

    /*********************************************************************************************
     * Public
     */
    public Map<String, ScheduleItem> mSchedule = new HashMap<>();


    /*********************************************************************************************
     * Private
     */
    private ScheduleAcceptedLoopsViewModel mScheduleAcceptedLoopsViewModel;

    /**
     * Listeners are attached in initComponents; updateUI also changes the checked state from code,
     * and onCheckedChanged must tell those changes apart from taps.
     */
    private SwitchCompat mAvailabilityAmSwitch;
    private SwitchCompat mAvailabilityPmSwitch;

    private RelativeLayout mProgressView;
    private DottedProgressBar mDots;

    /*********************************************************************************************
     * base class impl
     */
    @Override
    public ScheduleAcceptedLoopsViewModel getViewModel() {
        // Created on the first call and then reused, so the fetches in initComponents and later
        // setAvailability calls all reach the same view model instance.
        if (mScheduleAcceptedLoopsViewModel == null) {
            mScheduleAcceptedLoopsViewModel = new ScheduleAcceptedLoopsViewModel(this, getLoopsDomain(), this);
        }
        return mScheduleAcceptedLoopsViewModel;
    }

    @Override
    public void initComponents(FragmentScheduleLoopsBinding binding) {
        final Calendar minCal = Calendar.getInstance();
        final Calendar maxCal = Calendar.getInstance();

        // The range starts on the 1st of the month two months back and ends on the same day of the
        // month twelve months ahead.
        minCal.add(Calendar.MONTH, -2);
        minCal.set(Calendar.DAY_OF_MONTH, 1);
        maxCal.add(Calendar.MONTH, 12);


        mProgressView = binding.currentLoopProgress.dottedProgress;
        mDots = binding.currentLoopProgress.dots;

        // The calendar starts with no events, and this fragment is its controller, so
        // onDaySelected, onEventSelected and onScrollToDate are called back here.
        binding.scheduleCalendar.init(new ArrayList<>(), minCal, maxCal, Locale.getDefault(), this, new HashMap<>());

        mAvailabilityAmSwitch = binding.availableAmSwitch;
        mAvailabilityAmSwitch.setOnCheckedChangeListener(this);
        mAvailabilityPmSwitch = binding.availablePmSwitch;
        mAvailabilityPmSwitch.setOnCheckedChangeListener(this);

        getViewModel().fetchEvents();
        getViewModel().fetchSchedule();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // setChecked calls from updateUI also reach this listener; isPressed passes only a switch
        // the user is touching, so redrawing a day never sends availability.
        if (buttonView.isPressed()) {
            // The listener runs after the switch has changed, and a checked switch means
            // unavailable, so each flag is inverted; e.g. checking only the AM switch sends
            // (false, true).
            boolean isAmAvailable = !mAvailabilityAmSwitch.isChecked();
            boolean isPmAvailable = !mAvailabilityPmSwitch.isChecked();

            getViewModel().setAvailability(isAmAvailable, isPmAvailable);
        }
    }

    public void showError(String errorMessage) {
        // todo - handle error properly

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setMessage(errorMessage)
                .setTitle("Network Error");

        AlertDialog dialog = alertDialog.create();
        dialog.show();
    }

    @Override
    public void onDaySelected(DayItem dayItem) throws ParseException {

        // Formatting both dates as month/day/year and parsing them back drops the time of day, so
        // the comparison is by calendar day and today counts as not past.
        SimpleDateFormat dayFormat = new SimpleDateFormat("MMM dd yyy", Locale.US);
        String dateToFormat = dayFormat.format(dayItem.getDate());
        String currentDateToFormat = dayFormat.format(new Date());
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd yyy", Locale.US);
        try {
            Date date = sdf.parse(dateToFormat);
            Date currentDate = sdf.parse(currentDateToFormat);
            // For a day before today both switches are dimmed to 20% opacity and disabled; today
            // and later days are fully opaque and enabled.
            if (date.before(currentDate)) {
                mAvailabilityAmSwitch.setAlpha(.2f);
                mAvailabilityAmSwitch.setEnabled(false);
                mAvailabilityPmSwitch.setAlpha(.2f);
                mAvailabilityPmSwitch.setEnabled(false);

            } else {
                mAvailabilityAmSwitch.setAlpha(1f);
                mAvailabilityAmSwitch.setEnabled(true);
                mAvailabilityPmSwitch.setAlpha(1f);
                mAvailabilityPmSwitch.setEnabled(true);


            }
        } catch (ParseException e) {
            // If parsing fails, the switches keep whatever state the previous selection left.
            e.printStackTrace();
        }
    }

    /**
     * Selecting an event does nothing here.
     */
    @Override
    public void onEventSelected(CalendarEvent event) {

    }

    /**
     * A null list is ignored. Items are added without clearing earlier entries, and a repeated
     * date key keeps the last item. The display is not redrawn until updateUI runs again.
     */
    public void setSchedule(List<ScheduleItem> schedule) {
        if (schedule == null) {
            return;
        }

        for (ScheduleItem item : schedule) {
            mSchedule.put(item.getDateKey(), item);
        }
    }

    @Override
    public void onScrollToDate(Calendar calendar) {
        // The scroll callback is where the shown code calls updateUI, so the label and switches
        // follow the date scrolled to.
        updateUI(calendar.getTime());
    }

    @Override
    public void onDialogShow() {
        mProgressView.setVisibility(View.VISIBLE);
        mDots.startProgress();
    }

    @Override
    public void onDialogDismiss() {
        mDots.stopProgress();
        mProgressView.setVisibility(View.GONE);
    }

    /**
     * Picks the label string, label color, each half's text and track color and each switch's
     * checked state from the schedule entry for the date's key, then applies them to the binding.
     */
    public void updateUI(final Date date) {
        FragmentScheduleLoopsBinding b = getBinding();

        // set date
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd yyy", Locale.US);
        String dateToFormat = sdf.format(date);
        b.currentDateText.setText(dateToFormat);


        // determine availability from schedule; a checked switch marks that half of the day as unavailable
        String key = DateUtil.getDateKey(date);
        int availableText;
        int availableTextColorID;

        int amTextColorID = R.color.calendar_unavailable;
        int amTrackColorID = R.color.calendar_unavailable_translucent;
        boolean amChecked = false;

        int pmTextColorID = R.color.calendar_unavailable;
        int pmTrackColorID = R.color.calendar_unavailable_translucent;
        boolean pmChecked = false;

        // No entry means the whole day is available. An entry with neither half available checks
        // both switches. An entry with only one half available checks the other switch and uses
        // the partially unavailable colors. An entry with both halves available matches the
        // no-entry case.
        if (mSchedule.containsKey(key)) {
            ScheduleItem item = mSchedule.get(key);

            if (item.isAvailableAm() || item.isAvailablePm()) {
                if (item.isAvailableAm() && !item.isAvailablePm()) {
                    availableText = R.string.unavailable_pm_text;
                    availableTextColorID = R.color.calendar_partially_unavailable;

                    amTextColorID = R.color.calendar_available;
                    amTrackColorID = R.color.calendar_available_translucent;
                    amChecked = false;

                    pmTextColorID = R.color.calendar_partially_unavailable;
                    pmTrackColorID = R.color.calendar_partially_unavailable_translucent;
                    pmChecked = true;
                } else if (!item.isAvailableAm() && item.isAvailablePm()) {
                    availableText = R.string.unavailable_am_text;
                    availableTextColorID = R.color.calendar_partially_unavailable;

                    amTextColorID = R.color.calendar_partially_unavailable;
                    amTrackColorID = R.color.calendar_partially_unavailable_translucent;
                    amChecked = true;

                    pmTextColorID = R.color.calendar_available;
                    pmTrackColorID = R.color.calendar_available_translucent;
                    pmChecked = false;
                } else {
                    availableText = R.string.available_text;
                    availableTextColorID = R.color.calendar_available;

                    amTextColorID = R.color.calendar_available;
                    amTrackColorID = R.color.calendar_available_translucent;
                    amChecked = false;

                    pmTextColorID = R.color.calendar_available;
                    pmTrackColorID = R.color.calendar_available_translucent;
                    pmChecked = false;
                }
            } else {
                availableText = R.string.unavailable_text;
                availableTextColorID = R.color.calendar_unavailable;

                // if it is unavailable

                amTextColorID = R.color.calendar_unavailable;
                amTrackColorID = R.color.calendar_unavailable_translucent;
                amChecked = true;

                pmTextColorID = R.color.calendar_unavailable;
                pmTrackColorID = R.color.calendar_unavailable_translucent;
                pmChecked = true;
            }
        } else {
            availableText = R.string.available_text;
            availableTextColorID = R.color.calendar_available;

            // if it is available

            amTextColorID = R.color.calendar_available;
            amTrackColorID = R.color.calendar_available_translucent;
            amChecked = false;

            pmTextColorID = R.color.calendar_available;
            pmTrackColorID = R.color.calendar_available_translucent;
            pmChecked = false;
        }

        // Color resource ids are resolved to color ints here, after the branch, so each branch
        // only has to choose ids.
        int availableColor = ContextCompat.getColor(getContext(), availableTextColorID);
        int availableAMColor = ContextCompat.getColor(getContext(), amTextColorID);
        int trackAMColor = ContextCompat.getColor(getContext(), amTrackColorID);
        int availablePMColor = ContextCompat.getColor(getContext(), pmTextColorID);
        int trackPMColor = ContextCompat.getColor(getContext(), pmTrackColorID);

        b.availableText.setText(availableText);
        b.availableText.setTextColor(availableColor);

        b.availableAmText.setTextColor(availableAMColor);
        b.availableAmSwitch.setChecked(amChecked);

        // Checked takes this half's color and unchecked always takes the available color, so an
        // unchecked switch always looks available whatever the schedule says.
        ColorStateList thumbList = new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_checked},  //state checked
                new int[]{-android.R.attr.state_checked} //state unchecked

        },
                new int[]{availableAMColor, ContextCompat.getColor(getContext(), R.color.calendar_available)});

        ColorStateList trackList = new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_checked},  //state checked
                new int[]{-android.R.attr.state_checked} //state unchecked

        },
                new int[]{trackAMColor, ContextCompat.getColor(getContext(), R.color.calendar_available_translucent)});

        // The tints are rebuilt and applied on every call, so a switch never keeps colors from the
        // date shown before.
        b.availableAmSwitch.setThumbTintList(thumbList);
        b.availableAmSwitch.setTrackTintList(trackList);

        b.availablePmText.setTextColor(availablePMColor);
        b.availablePmSwitch.setChecked(pmChecked);

        ColorStateList pmThumbList = new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_checked},  //state checked
                new int[]{-android.R.attr.state_checked} //state unchecked

        },
                new int[]{availablePMColor, ContextCompat.getColor(getContext(), R.color.calendar_available)});

        ColorStateList pmTrackList = new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_checked},  //state checked
                new int[]{-android.R.attr.state_checked} //state unchecked

        },
                new int[]{trackPMColor, ContextCompat.getColor(getContext(), R.color.calendar_available_translucent)});

        b.availablePmSwitch.setThumbTintList(pmThumbList);
        b.availablePmSwitch.setTrackTintList(pmTrackList);
    }

    /**
     * The base class inflates this layout, and isBindingLayout returning true means it uses the
     * generated FragmentScheduleLoopsBinding.
     */
    @Override
    public int getLayout() {
        return R.layout.fragment_schedule_loops;
    }

    @Override
    public boolean isBindingLayout() {
        return true;
    }
}
