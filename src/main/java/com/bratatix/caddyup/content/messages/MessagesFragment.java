/*
 * Shows the selected property's messages in a RecyclerView, in one section per calendar day.
 * onViewCreated binds the views, creates the adapter with this fragment as its click listener,
 * then calls load. load asks the messages service for the list asynchronously, and on a successful
 * response groupByDay turns the list into sections for the adapter. The progress bar is visible
 * while the request is out and is hidden on either outcome. A tap on a message adds a detail
 * fragment over the content frame and puts it on the back stack, so Back returns to the list.
 */
package com.bratatix.caddyup.content.messages;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.data.api.BrataTixClient;
import com.bratatix.caddyup.data.models.LLProperty;
import com.bratatix.caddyup.data.storage.Prefs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment listing the messages of the selected property, grouped by day. Tapping a message opens
 * its details.
 */

public class MessagesFragment extends Fragment implements MessagesAdapter.MessageAdapterListener {

    /*********************************************************************************************
     * private
     */
    private static final String TAG = MessagesFragment.class.getName();

    // Views
    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.progressBar) ProgressBar mProgressBar;

    /**
     * Created in onViewCreated before load runs, because the response callback writes to it.
     */
    private MessagesAdapter mAdapter;

    /*********************************************************************************************
     * class impl
     */
    public static MessagesFragment newInstance() {
        return new MessagesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_messages, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // mRecyclerView and mProgressBar stay null until this binding, so it must come before any
        // use of them below.
        ButterKnife.bind(this, view);

        mAdapter = new MessagesAdapter();
        mAdapter.setListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        // Runs only after the adapter is attached, so a fast response has somewhere to put its
        // sections.
        load();
    }

    @Override
    public void onClickMessage(MessageItem messageItem) {
        // add rather than replace keeps this list underneath the detail view, and
        // addToBackStack(null) makes Back pop the detail view off.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.content_frame, MessageDetailFragment.newInstance(messageItem))
                .addToBackStack(null)
                .commit();
    }

    private void load() {
        LLProperty property = Prefs.getInstance().getSelectedProperty();
        // A null id is passed when no property is selected.
        Integer propertyId = property != null ? property.getId() : null;

        mProgressBar.setVisibility(View.VISIBLE);
        BrataTixClient.getInstance(getContext()).getMessagesService().announcements(propertyId)
                .enqueue(new Callback<List<MessageItem>>() {
                    @Override
                    public void onResponse(Call<List<MessageItem>> call, Response<List<MessageItem>> response) {
                        mProgressBar.setVisibility(View.GONE);
                        // A non-success HTTP status leaves the list as it was and shows nothing to
                        // the user; only the progress bar is hidden.
                        if (response.isSuccessful()) {
                            mAdapter.setData(groupByDay(response.body()));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<MessageItem>> call, Throwable t) {
                        mProgressBar.setVisibility(View.GONE);
                        // A network failure is only logged, and the list stays empty or keeps its
                        // earlier data.
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }
                });
    }

    /**
     * Keeps the order of the list: each day gets one section, placed where its first message is.
     */
    private List<MessageSection> groupByDay(List<MessageItem> items) {
        // The day title uses the device locale and the default time zone, so two messages 3,600
        // seconds apart around local midnight land in two sections, and the split can differ
        // between devices.
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.getDefault());
        // LinkedHashMap keeps insertion order, so sections appear in the order each day first
        // occurs; items on days A, B, A give section A with two items, then section B with one.
        Map<String, List<MessageItem>> days = new LinkedHashMap<>();
        for (MessageItem item : items) {
            // createdAt is in seconds while Date takes milliseconds; the 1000L keeps the product
            // in long arithmetic.
            String day = dayFormat.format(new Date(item.getCreatedAt() * 1000L));
            if (!days.containsKey(day)) {
                days.put(day, new ArrayList<MessageItem>());
            }
            days.get(day).add(item);
        }

        List<MessageSection> sections = new ArrayList<>();
        // Each map entry becomes one MessageSection, keeping the entry order and each day's item
        // order.
        for (Map.Entry<String, List<MessageItem>> day : days.entrySet()) {
            sections.add(new MessageSection(day.getKey(), day.getValue()));
        }
        return sections;
    }
}
