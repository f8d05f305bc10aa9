/*
 * Counts calendar days from today to a given date while ignoring time of day: positive for future
 * dates, negative for past ones, zero for today.
 */
package com.quameren.yueli.util;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static long daysFromToday(Date another) {
        long days = 0;
        Date today = new Date();
        Calendar c1 = Calendar.getInstance();
        c1.setTime(today);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(another);
        int day1 = c1.get(Calendar.DAY_OF_YEAR);
        int day2 = c2.get(Calendar.DAY_OF_YEAR);
        int year1 = c1.get(Calendar.YEAR);
        int year2 = c2.get(Calendar.YEAR);
        // Across years, the lengths of the whole years in between are summed by the Gregorian leap
        // rule and the day-of-year difference is added: from day 365 of a non-leap year to day 1
        // of the next, 365 + (1 - 365) = 1.
        if (year1 != year2) {
            int timeDistance = 0;
            for (int i = year1; i < year2; i++) {
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    timeDistance += 366;
                } else
                {
                    timeDistance += 365;
                }
            }
            for (int i = year2; i < year1; i++) {
                timeDistance -= i % 4 == 0 && i % 100 != 0 || i % 400 == 0 ? 366 : 365;
            }
            days = timeDistance + (day2 - day1);
        } else {
            days = day2 - day1;
        }
        return days;
    }

}
