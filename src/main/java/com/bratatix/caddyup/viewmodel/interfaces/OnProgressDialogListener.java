/*
 * Pair of no-argument callbacks: one for showing a progress dialog and one for dismissing it.
 */
package com.bratatix.caddyup.viewmodel.interfaces;

public interface OnProgressDialogListener {
    public void onDialogShow();

    public void onDialogDismiss();
}
