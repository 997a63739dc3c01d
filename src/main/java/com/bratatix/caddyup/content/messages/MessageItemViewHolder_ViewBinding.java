/*
 * ButterKnife binder for MessageItemViewHolder. It fills the title and message TextViews from the
 * row view and sets them back to null on unbind.
 */
package com.bratatix.caddyup.content.messages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratatix.caddyup.R;

public class MessageItemViewHolder_ViewBinding implements Unbinder {

    /*********************************************************************************************
     * Private
     */
    private MessageItemViewHolder target;

    /*********************************************************************************************
     * Class impl
     */
    public MessageItemViewHolder_ViewBinding(MessageItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from view_message_item or is not a TextView.
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'mTitleTextView'", TextView.class);
        target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.messageTextView, "field 'mMessageTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageItemViewHolder target = this.target;

        // A second unbind throws, because target was already set to null by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mTitleTextView = null;
            target.mMessageTextView = null;
        }
    }
}
