/*
 * One-method callback that passes the caller's info string to the implementer.
 */
package com.bratatix.caddyup.viewmodel.interfaces;

public interface CheckInCourseListener {
    public void checkInSuccess(String info);
}
