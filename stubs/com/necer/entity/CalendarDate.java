package com.necer.entity;

import org.joda.time.LocalDate;

/**
 * Stand-in for NCalendar's CalendarDate (com.necer.entity.CalendarDate), which is not served: a
 * day and its lunar date.
 */
public class CalendarDate {
    public LocalDate localDate;
    public Lunar lunar;
}
