package e.d.k;

import org.joda.time.LocalDate;

/**
 * Stand-in for NCalendar's CalendarDate (com.necer.entity.CalendarDate), which is not served: a
 * day (a) and its lunar date (b).
 */
public class a {
    public LocalDate a;
    public b b;
}
