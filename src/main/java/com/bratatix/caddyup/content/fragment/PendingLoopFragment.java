/*
 * Lists the loop requests a caddy has received and handles accepting or declining them. Data comes
 * from LoopListViewModel, which reports back through onDataLoad and shows progress dots through
 * onDialogShow and onDialogDismiss. Each load posts a sticky PendingLoopCountEvent so other
 * screens can show the pending count. While started, the fragment listens on EventBus and reloads
 * whenever a LoopEvent arrives. Accept and decline send requests through the tee-time player
 * domain, and the list is reloaded once they are answered.
 */
package com.bratatix.caddyup.content.fragment;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.adapter.PendingLoopAdapter;
import com.bratatix.caddyup.data.models.LoopEvent;
import com.bratatix.caddyup.data.models.PendingMultiPlayerLoop;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.databinding.FragmentCurrentLoopListBinding;
import com.bratatix.caddyup.service.event.PendingLoopCountEvent;
import com.bratatix.caddyup.viewmodel.LoopListViewModel;
import com.bratatix.caddyup.viewmodel.interfaces.ListPendingLoopListener;
import com.bratatix.caddyup.viewmodel.interfaces.OnProgressDialogListener;
import com.trncic.library.DottedProgressBar;

import java.util.Date;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * PendingLoopFragment.java
 *
 * Displays a (or nothing) list of items to allow caddies to interact with received loop requests
 * They are presented to decline or accept a loop request.
 *
 */
public class PendingLoopFragment
        extends BaseFragment<FragmentCurrentLoopListBinding, LoopListViewModel>
        implements ListPendingLoopListener, OnProgressDialogListener {

    private static final String TAG = PendingLoopFragment.class.getName();
    private static final Integer A_DAY_IN_MINUTES = 1440;

    /**
     * These views are captured in initComponents, and the progress and data callbacks depend on
     * them being set.
     */
    private DottedProgressBar mDots;
    private RelativeLayout mProgressView;
    private TextView mPendingLoopsTextView;

    @Override
    public int getLayout() {
        return R.layout.fragment_current_loop_list;
    }

    @Override
    public boolean isBindingLayout() {
        return true;
    }

    /**
     * Each call builds a new view model, so every loadData call here runs on a fresh instance.
     */
    @Override
    public LoopListViewModel getViewModel() {
        return new LoopListViewModel(this,
                this,
                getLoopsDomain(),
                getUserDomain(),
                this);
    }

    @Override
    public void initComponents(FragmentCurrentLoopListBinding binding) {

        this.mProgressView = binding.currentLoopProgress.dottedProgress;
        this.mDots = binding.currentLoopProgress.dots;

        mPendingLoopsTextView = binding.noPendingLoopsTextView;
        getViewModel().loadData();
    }

    // MARK: - Fragment Life Cycle

    @Override
    public void onStart() {
        super.onStart();
        // Showing the list clears the launcher badge count.
        ShortcutBadger.removeCount(getContext().getApplicationContext());

        // The isRegistered check keeps a repeated onStart from registering twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering while stopped means loop events that arrive off screen trigger no reload
        // until the next onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread because the reload ends in view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoopEvent(LoopEvent event) {
        getViewModel().loadData();
    }

    // MARK: - On Progress dots

    @Override
    public void onDialogShow() {
        mPendingLoopsTextView.setVisibility(View.INVISIBLE);
        mProgressView.setVisibility(View.VISIBLE);
        mDots.startProgress();
    }

    /**
     * The empty-state text hidden in onDialogShow is not restored here; onDataLoad decides whether
     * it shows.
     */
    @Override
    public void onDialogDismiss() {
        mDots.stopProgress();
        mProgressView.setVisibility(View.GONE);
    }

    // MARK: - Adapter Interactive Listener implementation

    @Override
    public void onDataLoad(List<PendingMultiPlayerLoop> data) {

        // The count is posted as sticky so a subscriber that registers later still gets the latest
        // number; three loops posts 3, and an empty list posts 0.
        if (data.size() > 0) {
            EventBus.getDefault().postSticky(new PendingLoopCountEvent(data.size()));
            mPendingLoopsTextView.setVisibility(View.INVISIBLE);
            getBinding().imagePendingLoop.setVisibility(View.GONE);
            getBinding().rvItemCurrentLoop.setVisibility(View.VISIBLE);

            // A new adapter is built on each load, so the list always matches the latest response.
            PendingLoopAdapter pendingLoopAdapter =
                    new PendingLoopAdapter(this, data, getContext(), this, this);
            getBinding().rvItemCurrentLoop.setAdapter(pendingLoopAdapter);

        } else {
            EventBus.getDefault().postSticky(new PendingLoopCountEvent(0));
            mPendingLoopsTextView.setVisibility(View.VISIBLE);
            getBinding().rvItemCurrentLoop.setVisibility(View.GONE);
            getBinding().imagePendingLoop.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTransit(PendingMultiPlayerLoop pendingLoop, boolean isInTransit) {
        Prefs prefs = Prefs.getInstance();
        if (isInTransit) {
            // The transit start is stored as epoch seconds, the unit LoopViewBinder compares in.
            // Null clears it when transit ends.
            prefs.setInTransitAt(new Date().getTime() / 1000L);
        } else {
            prefs.setInTransitAt(null);
        }

        // The bound view model: a new one would ask for the profile too, and an answer that comes
        // after this change's own could store the in-transit time from before it.
        getBinding().getViewModel().setTransit(isInTransit);
    }

    @Override
    public void onAccept(PendingMultiPlayerLoop pendingLoop) {
        // The accepting caddy is identified by the user id stored in preferences.
        int id = getUserFromPreferences().getId();
        Callback<ResponseBody> myConfirm = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A reply that comes after the screen has gone has nowhere to show its dialog.
                if (getContext() == null) return;
                // A refused accept shows no dialog; the list is reloaded with the loop as it stands.
                if (!response.isSuccessful()) {
                    getViewModel().loadData();
                    return;
                }
                // The outcome is chosen by the last path segment of the request URL: "confirm"
                // shows the loop's own message, any other path shows the generic accepted dialog.
                List<String> paths = call.request().url().pathSegments();
                String p = paths.get(paths.size() - 1);
                if ("confirm".equals(p)) {
                    onConfirm(pendingLoop);
                } else {
                    onAcceptHandler(pendingLoop);
                }

            }

            // A failed call is only logged, and the list is not reloaded.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d(TAG, "onFailure: ", t);
            }
        };

        getTeeTimePlayerDomain().acceptLoop(pendingLoop, id, myConfirm);
    }

    /**
     * Shows the loop's own message; the list reloads only when OK is pressed.
     */
    private void onConfirm(PendingMultiPlayerLoop pendingLoop) {
        AlertDialog.Builder b = new AlertDialog.Builder(getContext());
        b.setTitle("Caddy Up!");
        b.setMessage(pendingLoop.getMessage());
        b.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getViewModel().loadData();
            }
        });
        b.show();
    }

    private void onAcceptHandler(PendingMultiPlayerLoop data) {
        AlertDialog.Builder b = new AlertDialog.Builder(getContext());
        b.setTitle("Loop Accepted");
        b.setMessage("You have scheduled a loop.");
        b.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getViewModel().loadData();
            }
        });
        b.show();
    }

    /**
     * Nothing is sent until the caddy confirms; Cancel closes the dialog with no request.
     */
    @Override
    public void onDecline(PendingMultiPlayerLoop pendingLoop) {

        AlertDialog.Builder b = new AlertDialog.Builder(getContext());
        b.setTitle(getString(R.string.decline));
        b.setMessage(R.string.decline_warning_message);
        b.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                decline(pendingLoop);
            }
        });
        b.setNegativeButton(R.string.cancel, null);
        b.show();
    }

    /**
     * Returns the builder without showing it, so the caller must call show.
     */
    private AlertDialog.Builder penaltyTimeDialog() {
        AlertDialog.Builder b = new AlertDialog.Builder(getContext());
        b.setTitle(R.string.decline_penalty_title);
        b.setMessage(R.string.decline_penalty_info_message);
        b.setNeutralButton(R.string.ok, null);
        return b;
    }

    private void decline(PendingMultiPlayerLoop pendingLoop) {
        int id = getUserFromPreferences().getId();
        // Any HTTP response, including an error status, reloads the list, while a call failure is
        // only logged.
        Callback<ResponseBody> mDecline = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                getViewModel().loadData();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d(TAG, "onFailure: ", t);
            }
        };

        getTeeTimePlayerDomain().declineLoop(pendingLoop, id, mDecline);
    }
}
