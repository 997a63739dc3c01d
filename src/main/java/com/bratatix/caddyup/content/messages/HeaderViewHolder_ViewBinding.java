/*
 * ButterKnife binder for HeaderViewHolder. It assigns the TextView with id textView to mTextView
 * and clears it again on unbind.
 */
package com.bratatix.caddyup.content.messages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratatix.caddyup.R;

public class HeaderViewHolder_ViewBinding implements Unbinder {

    /*********************************************************************************************
     * Private
     */
    private HeaderViewHolder target;

    /*********************************************************************************************
     * Class impl
     */
    public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or is not a TextView, so a layout
        // mismatch fails when binding rather than later.
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        HeaderViewHolder target = this.target;
        // Calling unbind a second time throws, because target was already cleared the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTextView = null;
        }
    }
}
