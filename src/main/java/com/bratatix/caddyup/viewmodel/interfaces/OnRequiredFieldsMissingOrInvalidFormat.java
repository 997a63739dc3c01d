/*
 * Two no-argument callbacks that keep empty-field checks separate from invalid-format checks.
 */
package com.bratatix.caddyup.viewmodel.interfaces;

public interface OnRequiredFieldsMissingOrInvalidFormat {
    public void checkEmpty();

    public void checkInvalidFormat();
}
