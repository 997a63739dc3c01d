/*
 * ButterKnife binder for MessagesFragment. It fills the RecyclerView and ProgressBar fields from
 * the view and clears them on unbind.
 */
package com.bratatix.caddyup.content.messages;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratatix.caddyup.R;

public class MessagesFragment_ViewBinding implements Unbinder {

    /*********************************************************************************************
     * Private
     */
    private MessagesFragment target;

    /*********************************************************************************************
     * Class impl
     */
    public MessagesFragment_ViewBinding(MessagesFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, so the
        // fragment's layout must contain both views.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MessagesFragment target = this.target;

        // A second unbind throws; the first call nulls target before clearing the view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mRecyclerView = null;
            target.mProgressBar = null;
        }
    }
}
