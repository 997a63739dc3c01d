package com.bratatix.caddyup.utility;

import android.view.View;
import android.view.ViewGroup;

/**
 * Helpers that act on a whole view tree.
 */
public class ViewHelper {

    /**
     * Enables or disables every view below the group, at any depth. The group itself is left as
     * it is.
     */
    public static void setChildViewsEnabled(ViewGroup viewGroup, boolean enabled) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            child.setEnabled(enabled);
            if (child instanceof ViewGroup) {
                setChildViewsEnabled((ViewGroup) child, enabled);
            }
        }
    }
}
