package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for NCalendar's calendar base class (com.necer.calendar.BaseCalendar), which is not
 * served; the calendar that calls a listener hands itself on as one.
 */
public abstract class BaseCalendar extends LinearLayout {

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
