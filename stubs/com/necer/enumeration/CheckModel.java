package com.necer.enumeration;

/**
 * Stand-in for NCalendar's check model (com.necer.enumeration.CheckModel), which is not served.
 */
public enum CheckModel {
    /**
     * One day is always checked; a month turn checks the same day of the new month.
     */
    SINGLE_DEFAULT_CHECKED
}
