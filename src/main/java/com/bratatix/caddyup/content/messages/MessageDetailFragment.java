/*
 * Full-screen view of a single message. newInstance puts the item into the arguments Bundle
 * through Parceler. onViewCreated binds the views, unwraps the item with the same key and calls
 * load. load fills in the date and text and wires the back button to pop the fragment back stack.
 */
package com.bratatix.caddyup.content.messages;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratatix.caddyup.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.parceler.Parcels;

/**
 * Fragment to show message details
 */

public class MessageDetailFragment extends Fragment {

    /*********************************************************************************************
     * private
     */
    private static final String MESSAGE_ITEM_KEY = "message_item_key";

    // Views
    @BindView(R.id.titleTextView) TextView mTitleTextView;
    @BindView(R.id.messageTextView) TextView mMessageTextView;
    @BindView(R.id.backButton) View mBackButton;

    // Model
    private  MessageItem mMessageItem;

    /*********************************************************************************************
     * class impl
     */
    public static MessageDetailFragment newInstance(MessageItem messageItem) {

        Bundle args = new Bundle();
        MessageDetailFragment fragment = new MessageDetailFragment();

        // Parcels.wrap lets a MessageItem go into the Bundle. onViewCreated reads it back under
        // MESSAGE_ITEM_KEY, so both sides must use the same key.
        args.putParcelable(MESSAGE_ITEM_KEY, Parcels.wrap(messageItem));

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // Requires that the fragment was built by newInstance; without those arguments there is no
        // message item to show.
        mMessageItem = Parcels.unwrap(getArguments().getParcelable(MESSAGE_ITEM_KEY));

        load();
    }

    private void load() {
        // todo show unread icon

        // format the data
        Date date = new Date(mMessageItem.getCreatedAt()*1000L);
        // createdAt is in seconds and the 1000L factor converts it to milliseconds in long
        // arithmetic; e.g. 60 becomes 60000. The no-argument SimpleDateFormat uses the default
        // locale's short date-time pattern.
        String convertedDate = new SimpleDateFormat().format(date);
        mTitleTextView.setText(convertedDate);
        mMessageTextView.setText(mMessageItem.getMessage());
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops the top back stack entry at once, returning to the screen this detail was
                // opened from. The boolean result is only logged.
                boolean result = getActivity().getSupportFragmentManager().popBackStackImmediate();
                Log.i("Tag", String.valueOf(result));
            }
        });
    }
}
