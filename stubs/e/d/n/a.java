package e.d.n;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

/**
 * Stand-in for NCalendar's OnCalendarChangedListener (com.necer.listener), which is not served.
 */
public interface a {

    /**
     * onCalendarChange: localDate is the day now checked.
     */
    void a(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, e.d.l.e_2 dateChangeBehavior);
}
