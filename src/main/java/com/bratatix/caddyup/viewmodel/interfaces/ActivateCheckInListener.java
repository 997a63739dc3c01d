/*
 * Single no-argument callback; the implementer decides what enabling the check-in button does.
 */
package com.bratatix.caddyup.viewmodel.interfaces;

public interface ActivateCheckInListener {
    public void enableCheckInButton();
}
