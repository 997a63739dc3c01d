/*
 * Fills one pending-loop row from the loop held by its view holder. The constructor picks the time
 * to show: the report time when present, otherwise the plain tee time. It then sorts the loop into
 * Confirmed, Declined, Pending or Expired, reads the property's display switches, and binds every
 * view once. A pending loop gets a one-second CountDownTimer that is stored on the holder; when it
 * finishes, the status is recomputed and the whole row is bound again. The static formatters are
 * shared by all binders, and their time zone is set just before each use.
 */
package com.bratatix.caddyup.viewmodel;

import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.adapter.PendingLoopAdapter;
import com.bratatix.caddyup.data.models.Caddy;
import com.bratatix.caddyup.data.models.Features;
import com.bratatix.caddyup.data.models.LLProperty;
import com.bratatix.caddyup.data.models.Loop;
import com.bratatix.caddyup.data.models.MobileFeatures;
import com.bratatix.caddyup.data.models.PendingMultiPlayerLoop;
import com.bratatix.caddyup.data.models.Player;
import com.bratatix.caddyup.data.models.PropertySettings;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.utility.DateUtil;
import com.bratatix.caddyup.utility.LoopHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class LoopViewBinder {
    /**
     * These formatters are shared by every binder, and bindTeeTime and onTick change their time
     * zone. Each use therefore sets the zone right before formatting.
     */
    private static SimpleDateFormat sHourDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    private static SimpleDateFormat sExpirationDateFormat = new SimpleDateFormat("HH:mm aa", Locale.US);
    /**
     * Used for countdowns under an hour. For example, 125000 ms formats as "2:05".
     */
    private static SimpleDateFormat sMinuteDateFormat = new SimpleDateFormat("m:ss", Locale.US);
    private static SimpleDateFormat sTeeTimeFormat = new SimpleDateFormat("h:mm a zzz", Locale.US);

    private LoopStatus mLoopStatus;
    /**
     * Non-null only while the status is Pending. The countdown length is measured from it.
     */
    private Date mExpiresAt;
    private int mUserID;
    private Mode mode;
    /**
     * Whether the transit switch may be enabled for a confirmed future loop.
     */
    private boolean mIsTeeTimeSoon;

    private Date mTeeTime;

    /**
     * These three flags start as true and are kept when any link in the property-settings chain is
     * missing.
     */
    private boolean mShowGolferNames = true;
    private boolean mShowTeeTime = true;
    private boolean mShowCoCaddies = true;

    PendingLoopAdapter.LoopViewHolder mLoopViewHolder;
    PendingMultiPlayerLoop mPendingLoop;
    TextView mGolferNamesTextView;
    TextView mCoCaddyNamesTextView;
    Button mAcceptButton;
    Button mCancelButton;
    TextView mConfirmedTextView;
    TextView mBadgeTextView;

    public LoopViewBinder(Mode mode, PendingLoopAdapter.LoopViewHolder loopViewHolder) {
        this.mode = mode;
        this.mLoopViewHolder = loopViewHolder;
        this.mPendingLoop = mLoopViewHolder.getPendingLoop();
        this.mGolferNamesTextView = mLoopViewHolder.getGolferNamesTextView();
        this.mCoCaddyNamesTextView = mLoopViewHolder.getCoCaddyNamesTextView();
        this.mAcceptButton = mLoopViewHolder.getAcceptButton();
        this.mCancelButton = mLoopViewHolder.getCancelButton();
        this.mConfirmedTextView = mLoopViewHolder.getConfirmedTextView();
        this.mBadgeTextView = mLoopViewHolder.getBadgeTextView();

        // The stored id is a string. Integer.valueOf throws NumberFormatException if it is not
        // numeric.
        mUserID = Integer.valueOf(Prefs.getInstance().getUserId());
        mIsTeeTimeSoon = mPendingLoop.getWithinTwoHours();
        String teeTime;
        if (mPendingLoop.getReportTime() != null && mPendingLoop.getReportTime().length() > 0) {
            // Use the PendingLoop reportTime for current day Loops.
            // For future Loops, use the PendingLoop teeTime.reportTime
            teeTime = mode == Mode.FutureLoop ? mPendingLoop.getTeeTime().getReportTime() : mPendingLoop.getReportTime();
        } else {
            // Used when the loop has no report time, or an empty one.
            teeTime = mPendingLoop.getTeeTime().getTime();
        }
        String timeZone = mPendingLoop.getTeeTime().getTimeZone(mUserID);
        // Date and time are joined with one space and then read in the loop's own time zone, so
        // mTeeTime is an absolute instant.
        mTeeTime = DateUtil.getLoopDate(String.format("%s %s", mPendingLoop.getTeeTime().getDate(), teeTime), timeZone);
        // Order matters: bind reads both the status and the display flags, so those two steps must
        // run first.
        getLoopStatus();
        getDisplayPrefs();
        bind();
    }

    private void getLoopStatus() {
        // Cleared because onFinish calls this again; a stale expiry would otherwise outlive the
        // Pending state.
        mExpiresAt = null;

        // Precedence is agreement first, then decline, then expiry time. A loop that is both
        // agreed and declined shows as Confirmed.
        if (mPendingLoop.getCaddyAgree()) {
            mLoopStatus = LoopStatus.Confirmed;
            return;
        }

        if (mPendingLoop.isDeclined()) {
            mLoopStatus = LoopStatus.Declined;
            return;
        }

        Long expiresAtLong = mPendingLoop.getExpiresAt();
        // A missing expiry, or one that is not in the future, falls through to Expired. An expiry
        // 30 s ahead gives ms = 30000, which is Pending.
        if (expiresAtLong != null) {
            Date gmtExpiresAt = DateUtil.getLoopDate(expiresAtLong);
            Date now = new Date();
            long ms = gmtExpiresAt.getTime() - now.getTime();
            if (ms > 0) {
                mExpiresAt = gmtExpiresAt;
                mLoopStatus = LoopStatus.Pending;
                return;
            }
        }

        mLoopStatus = LoopStatus.Expired;
    }

    private void getDisplayPrefs() {
        LLProperty property = Prefs.getInstance().getSelectedProperty();
        // Each null link returns early and leaves the defaults, so every section stays visible.
        if (property == null) return;
        PropertySettings propertySettings = property.getSettings();
        if (propertySettings == null) return;
        Features features = propertySettings.getFeatures();
        if (features == null) return;
        MobileFeatures mobileFeatures = features.getMobileFeatures();
        if (mobileFeatures == null) return;
        mShowGolferNames = mobileFeatures.showGolferNames();
        mShowTeeTime = mobileFeatures.showTeeTime();
        mShowCoCaddies = mobileFeatures.showCoCaddies();
    }

    private void bind() {
        bindTeeTime(mLoopViewHolder.getSubtitleTextView());
        bindInTransitControl(mLoopViewHolder.getInTransitViewGroup(), mLoopViewHolder.getTransitSwitch());
        bindRequestedFlag();
        bindLoopStatus();
        bindGolferNames();
        bindCoCaddyNames();
    }

    private void bindTeeTime(TextView teeTimeTextView) {
        if (!mShowTeeTime) {
            teeTimeTextView.setVisibility(View.GONE);
            return;
        }

        // Formatting in the loop's own zone means "zzz" prints that zone's short name, whatever
        // zone the device is in.
        TimeZone timeZone = TimeZone.getTimeZone(mPendingLoop.getTeeTime().getTimeZone(mUserID));
        sTeeTimeFormat.setTimeZone(timeZone);
        String time = sTeeTimeFormat.format(mTeeTime);

        SpannableStringBuilder builder = new SpannableStringBuilder("Tee Time: ");
        // Html.fromHtml turns the tee time and hole count into a bold span, appended after the
        // plain "Tee Time: " label.
        builder.append(Html.fromHtml(String.format(Locale.US, "<b>%s (%d holes)</b>", time, mPendingLoop.getTeeTime().getHoles())));
        teeTimeTextView.setText(builder);

        teeTimeTextView.setVisibility(View.VISIBLE);
    }

    private void bindInTransitControl(ViewGroup transitViewGroup, Switch transitSwitch) {
        // The transit control exists only for future loops. Day-of rows hide it completely.
        if (mode != Mode.FutureLoop) {
            transitViewGroup.setVisibility(View.GONE);
            return;
        }

        Date now = new Date();
        boolean isInPast = now.compareTo(mTeeTime) > 0;
        boolean switchChecked = false;
        // The switch can show as checked only for a confirmed loop whose tee time is still ahead,
        // while the caddy is not checked in.
        if (!Prefs.getInstance().isCheckedIn()
                && mLoopStatus == LoopStatus.Confirmed
                && !isInPast) {
            Long inTransitAt = Prefs.getInstance().getInTransitAt();
            // inTransitAt is in seconds, so both times are divided by 1000 before the comparison.
            // With inTransitAt = T, now = T+3600 and the tee time at T+9000, the first test passes
            // (3600 < 7200) but the second fails (9000 ≥ 7200), so the switch stays unchecked.
            if (inTransitAt != null
                    && ((now.getTime() / 1000L) - inTransitAt) < 2 * 60 * 60 // Present time is within 2hrs of inTransitAt
                    && ((mTeeTime.getTime() / 1000L) - inTransitAt) < 2 * 60 * 60) { // Tee time is within 2hrs of inTransitAt
                switchChecked = true;
            }
            // Enabled whenever the tee time is soon, even when unchecked, so the caddy can turn
            // transit on.
            transitSwitch.setEnabled(mIsTeeTimeSoon);
        } else {
            transitSwitch.setEnabled(false);
        }

        // Mute the switch listener while setting its state programmatically
        mLoopViewHolder.setInTransitListenerActive(false);
        transitSwitch.setChecked(switchChecked);
        // Turned back on only after setChecked, so that later taps by the user reach the listener
        // again.
        mLoopViewHolder.setInTransitListenerActive(true);
        transitViewGroup.setVisibility(View.VISIBLE);
    }

    private void bindRequestedFlag() {
        // Any non-zero value counts as requested.
        boolean wasRequested = mPendingLoop.getCaddyRequested() != 0;
        if (wasRequested && mLoopStatus != LoopStatus.Expired) {
            mBadgeTextView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the badge keeps its space in the row layout.
            mBadgeTextView.setVisibility(View.INVISIBLE);
        }
    }

    private void bindLoopStatus() {
        switch (mLoopStatus) {
            case Confirmed:
                this.mConfirmedTextView.setText(R.string.confirmed);
                this.mConfirmedTextView.setTextColor(getColor(R.color.colorChristie));

                this.mAcceptButton.setEnabled(false);
                this.mAcceptButton.setBackgroundResource(R.color.colorChristieAlpha);
                this.mCancelButton.setEnabled(true);
                this.mCancelButton.setBackgroundResource(R.color.colorRed);

                break;

            // Both buttons stay enabled for a declined loop, unlike Expired.
            case Declined:
                this.mConfirmedTextView.setText("DECLINED");
                this.mConfirmedTextView.setTextColor(getColor(R.color.colorRed));

                this.mAcceptButton.setEnabled(true);
                this.mAcceptButton.setBackgroundResource(R.color.colorChristie);
                this.mCancelButton.setEnabled(true);
                this.mCancelButton.setBackgroundResource(R.color.colorRed);

                break;

            case Expired:
                this.mConfirmedTextView.setText("EXPIRED");
                this.mConfirmedTextView.setTextColor(getColor(R.color.colorRed));
                this.mAcceptButton.setEnabled(false);
                this.mAcceptButton.setBackgroundResource(R.color.colorChristieAlpha);
                this.mCancelButton.setEnabled(false);
                this.mCancelButton.setBackgroundResource(R.color.colorRedAlpha);

                break;

            case Pending:
                this.mConfirmedTextView.setTextColor(getColor(R.color.colorChristie));

                // If the remaining time has reached zero by now, CountDownTimer.start calls
                // onFinish at once, and the row is rebound straight away.
                CountDownTimer countDownTimer = new CountDownTimer(mExpiresAt.getTime() - new Date().getTime(), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Above one hour the hour format is used: 3725000 ms formats as
                        // "01:02:05".
                        SimpleDateFormat sdf = millisUntilFinished > (60 * 60 * 1000) ? sHourDateFormat : sMinuteDateFormat;
                        // GMT makes a Date built from a duration format as that duration, without
                        // the device's UTC offset added.
                        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                        String timeStr = String.format(Locale.US, "Expires in: %s", sdf.format(new Date(millisUntilFinished)));
                        mConfirmedTextView.setText(timeStr);
                        mAcceptButton.setBackgroundResource(R.color.colorChristie);
                    }

                    @Override
                    public void onFinish() {
                        // mExpiresAt is reset by getLoopStatus. bind then redraws every section
                        // for the new status, normally Expired.
                        getLoopStatus();
                        bind();
                    }
                }.start();
                // The holder keeps the timer; this binder holds no reference to it.
                this.mLoopViewHolder.setCountDownTimer(countDownTimer);
                this.mAcceptButton.setEnabled(true);
                this.mAcceptButton.setBackgroundResource(R.color.colorChristie);
                this.mCancelButton.setEnabled(true);
                this.mCancelButton.setBackgroundResource(R.color.colorRed);

                break;

            // Every LoopStatus value has its own case, so this branch runs only if a new value is
            // added.
            default:
                this.mConfirmedTextView.setText("");
                this.mAcceptButton.setEnabled(false);
                this.mAcceptButton.setBackgroundResource(R.color.colorChristie);
                this.mCancelButton.setEnabled(false);
                this.mCancelButton.setBackgroundResource(R.color.colorRedAlpha);

                break;
        }
    }

    private void bindGolferNames() {
        List<Player> playerList = mPendingLoop.getPlayers();
        // Players and loops are paired by index, so loopList must be at least as long as
        // playerList, or get(i) throws.
        List<Loop> loopList = mPendingLoop.getLoops();

        if (mShowGolferNames) {
            StringBuilder builder = new StringBuilder();
            // One line per player, joined by newlines with no trailing newline. An empty player
            // list gives empty text that is still visible.
            if (playerList.size() >= 1) {
                builder.append(LoopHelper.formatNameAndLoopTypeString(playerList.get(0), loopList.get(0)));
                for (int i = 1; i < playerList.size(); i++) {
                    builder.append("\n");
                    builder.append(LoopHelper.formatNameAndLoopTypeString(playerList.get(i), loopList.get(i)));
                }
            }
            mGolferNamesTextView.setText(builder.toString());
            mGolferNamesTextView.setVisibility(View.VISIBLE);
        } else {
            mGolferNamesTextView.setText("");
            mGolferNamesTextView.setVisibility(View.GONE);
        }
    }

    private void bindCoCaddyNames() {
        if (!mShowCoCaddies) {
            mCoCaddyNamesTextView.setVisibility(View.GONE);
            return;
        }

        String coCaddyNames = "";
        // Each caddy shows as "first last", skipping any part that is missing. Caddies with no
        // name at all are dropped. For example, ("A","B"), (null,"C") and (null,null) give "A B,
        // C".
        for (Caddy coCaddy : mPendingLoop.getConfirmedCoCaddies()) {
            String firstName = coCaddy.getFirstName();
            String lastName = coCaddy.getLastName();

            if (TextUtils.isEmpty(firstName)) firstName = "";
            if (!TextUtils.isEmpty(lastName)) {
                if (!TextUtils.isEmpty(firstName)) firstName += " ";
                firstName += lastName;
            }

            if (!TextUtils.isEmpty(firstName)) {
                if (!TextUtils.isEmpty(coCaddyNames)) coCaddyNames += ", ";
                coCaddyNames += firstName;
            }
        }

        // With no named co-caddy the view is hidden, rather than showing a bare "Co-Caddies: "
        // label.
        if (coCaddyNames.isEmpty()) {
            mCoCaddyNamesTextView.setVisibility(View.GONE);
        } else {
            mCoCaddyNamesTextView.setText("Co-Caddies: " + coCaddyNames);
            mCoCaddyNamesTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Colors are resolved through the holder's context, so they follow the row's theme.
     */
    private int getColor(int resId) {
        return ContextCompat.getColor(mLoopViewHolder.getContext(), resId);
    }

    /**
     * Chosen by the caller. FutureLoop takes the report time from the tee time and shows the
     * transit switch.
     */
    public enum Mode {
        DayOfLoop, FutureLoop
    }

    private enum LoopStatus {
        Confirmed,
        Declined,
        Expired,
        Pending
    }
}
