package com.necer.entity;

/**
 * Stand-in for NCalendar's Lunar (com.necer.entity.Lunar), which is not served: the lunar day of
 * the month, its name (初一), the month's name (一月 … 十月, 冬月, 腊月), the year's zodiac animal and
 * the year's stem and branch.
 */
public class Lunar {
    public int lunarDay;
    public String lunarDayStr;
    public String lunarMonthStr;
    public String animals;
    public String chineseEra;
}
