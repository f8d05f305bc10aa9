/*
 * Only the date and lunar fields are filled here, whereas NCalendar's CalendarDate also carries
 * holidays and solar terms.
 */
package com.necer.utils;

import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;
import com.nlf.calendar.Solar;

import org.joda.time.LocalDate;

/**
 * Stand-in for NCalendar's CalendarUtil (com.necer.utils.CalendarUtil), which is not served; the
 * lunar dates come from cn.6tail:lunar.
 */
public class CalendarUtil {

    public static CalendarDate getCalendarDate(LocalDate localDate) {
        com.nlf.calendar.Lunar date = Solar.fromYmd(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth()).getLunar();
        Lunar lunar = new Lunar();
        lunar.lunarDay = date.getDay();
        lunar.lunarDayStr = date.getDayInChinese();
        lunar.lunarMonthStr = date.getMonthInChinese().replace("正", "一") + "月";
        lunar.animals = date.getYearShengXiao();
        lunar.chineseEra = date.getYearInGanZhi();
        CalendarDate calendarDate = new CalendarDate();
        calendarDate.localDate = localDate;
        calendarDate.lunar = lunar;
        return calendarDate;
    }
}
