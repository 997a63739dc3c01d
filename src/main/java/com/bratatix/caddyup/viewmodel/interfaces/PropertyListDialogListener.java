/*
 * Callback that passes an LLProperty together with a DialogFragment, so the implementer can act on
 * both.
 */
package com.bratatix.caddyup.viewmodel.interfaces;

import androidx.fragment.app.DialogFragment;

import com.bratatix.caddyup.data.models.LLProperty;

public interface PropertyListDialogListener {
    public void onPropertySelected(LLProperty property, DialogFragment dialog);
}
