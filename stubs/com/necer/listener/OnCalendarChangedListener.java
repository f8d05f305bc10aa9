package com.necer.listener;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

/**
 * Stand-in for NCalendar's OnCalendarChangedListener (com.necer.listener), which is not served.
 */
public interface OnCalendarChangedListener {

    /**
     * localDate is the day now checked.
     */
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior);
}
