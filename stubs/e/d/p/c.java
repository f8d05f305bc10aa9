package e.d.p;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import e.d.k.a;
import e.d.k.b;

import org.joda.time.LocalDate;

/**
 * Stand-in for NCalendar's CalendarUtil (com.necer.utils.CalendarUtil), which is not served; the
 * lunar dates come from cn.6tail:lunar.
 */
public class c {

    /**
     * getCalendarDate
     */
    public static a a(LocalDate localDate) {
        Lunar date = Solar.fromYmd(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth()).getLunar();
        b lunar = new b();
        lunar.b = date.getDay();
        lunar.f = date.getDayInChinese();
        lunar.g = date.getMonthInChinese().replace("正", "一") + "月";
        lunar.h = date.getYearShengXiao();
        lunar.i = date.getYearInGanZhi();
        a calendarDate = new a();
        calendarDate.a = localDate;
        calendarDate.b = lunar;
        return calendarDate;
    }
}
