/*
 * Row holder that shows a message section's title as a full-width header row above that section's
 * messages.
 */
package com.bratatix.caddyup.content.messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratatix.caddyup.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textView) TextView mTextView;

    /*********************************************************************************************
     * Class impl
     */
    public HeaderViewHolder(Context context) {
        // Inflating with a null parent drops the layout root's own size params, so width
        // MATCH_PARENT and height WRAP_CONTENT are set by hand to make the header fill the row.
        super(LayoutInflater.from(context).inflate(R.layout.view_header, null));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.itemView.setLayoutParams(layoutParams);
        ButterKnife.bind(this, itemView);
    }

    public void bind(MessageSection messageSection) {
        mTextView.setText(messageSection.getTitle());
    }
}
