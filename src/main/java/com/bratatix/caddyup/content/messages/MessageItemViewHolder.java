/*
 * Row holder for one message that shows its creation time as the title and the message body
 * beneath it.
 */
package com.bratatix.caddyup.content.messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratatix.caddyup.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MessageItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.titleTextView) TextView mTitleTextView;
    @BindView(R.id.messageTextView) TextView mMessageTextView;

    /*********************************************************************************************
     * Class impl
     */
    public MessageItemViewHolder(Context context) {
        // Unlike HeaderViewHolder, no layout params are set after inflating with a null parent, so
        // the row's size is left to the RecyclerView's layout manager.
        super(LayoutInflater.from(context).inflate(R.layout.view_message_item, null));
        ButterKnife.bind(this, itemView);
    }

    public void bind(MessageItem messageItem) {
        // format the data
        Date date = new Date(messageItem.getCreatedAt()*1000L);
        // createdAt is in seconds and becomes milliseconds above; the default SimpleDateFormat
        // gives the locale's short date-time text.
        String convertedDate = new SimpleDateFormat().format(date);
        mTitleTextView.setText(convertedDate);
        mMessageTextView.setText(messageItem.getMessage());
    }
}
