/*
 * ButterKnife binder for MessageDetailFragment. The constructor looks up the title text, message
 * text and back button in the given view. unbind clears those fields and refuses to run twice.
 */
package com.bratatix.caddyup.content.messages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratatix.caddyup.R;

public class MessageDetailFragment_ViewBinding implements Unbinder {

    /*********************************************************************************************
     * Private
     */
    private MessageDetailFragment target;

    /*********************************************************************************************
     * Class impl
     */
    public MessageDetailFragment_ViewBinding(MessageDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or has the wrong type, so a
        // layout mismatch fails here.
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'mTitleTextView'", TextView.class);
        target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.messageTextView, "field 'mMessageTextView'", TextView.class);
        // The back button is only used for its click listener, so it is found as a plain View with
        // no type check.
        target.mBackButton = Utils.findRequiredView(source, R.id.backButton, "field 'mBackButton'");
    }

    @Override
    public void unbind() {
        MessageDetailFragment target = this.target;

        // A second unbind throws; the first one nulls target before clearing the three views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mTitleTextView = null;
            target.mMessageTextView = null;
            target.mBackButton = null;
        }
    }
}
