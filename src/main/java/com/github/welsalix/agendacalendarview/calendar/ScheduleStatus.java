/*
 * Four schedule states, declared in order from Unavailable to Scheduled.
 */
package com.github.welsalix.agendacalendarview.calendar;

public enum ScheduleStatus {
    Unavailable,
    PartiallyUnavailable,
    Available,
    Scheduled
}
