/*
 * Sorts Matter objects by days from today to their target date, ascending, so past dates come
 * before future ones. Both arguments must be Matter, and the day counts are recomputed from the
 * current date on every comparison.
 */
package com.quameren.yueli.util;

import com.quameren.yueli.entity.Matter;

import java.util.Comparator;

public class MatterDateComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        Matter fst = (Matter) o1;
        Matter snd = (Matter) o2;
        long f = DateUtils.daysFromToday(fst.getTargetDate());
        long s = DateUtils.daysFromToday(snd.getTargetDate());
        if(f > s) {
            return 1;
        } else if(f == s) {
            return 0;
        } else if(f < s) {
            return -1;
        }
        return 0;
    }
}
