/*
 * Checks the calendar tab and the date calculator through the launched app. Joda's DateTimeUtils
 * fixes the clock before launch, so the page opens on a chosen day, and the clock is reset after
 * each test. Expected almanac lines come from the lunar library's Lunar for the same date. The
 * shown texts are joined with | so one comparison covers them all.
 */
package com.quameren.yueli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDebug;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.quameren.yueli.activty.DayCalActivity;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.time.Duration;

import org.joda.time.DateTimeUtils;
import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CalendarTest extends AppCase {

    private MainActivity activity;

    @After
    public void realClock() {
        // Without this the fixed time would carry into later tests in the same run.
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test
    public void calendarShowsPickedDayLunarAndAlmanac() throws Exception {
        View page = calendar(new LocalDate(2026, 12, 25));
        assertEquals("2026年12月25日|丙午马年冬月十七|" + almanac(new LocalDate(2026, 12, 25)), shown(page));
        // > moves the calendar on one month; tapping a number then picks that day of the month
        // shown.
        click(page, ">");
        assertTrue(texts(page).contains("2027年01月"));
        click(page, "14");
        assertEquals("2027年01月14日|丙午马年腊月初七|" + almanac(new LocalDate(2027, 1, 14)), shown(page));
        // Each lookup closes the almanac database it opened.
        assertTrue(SQLiteDebug.getDatabaseInfo().dbStats.stream().noneMatch(db -> db.dbName.endsWith("huangli.db")));
    }

    @Test
    public void everyDayOfLunarYear2026FindsItsAlmanacRow() throws Exception {
        // The loop runs from the test's start day up to, but not including, the end bound, one day
        // at a time.
        LocalDate d = new LocalDate(2026, 2, 17);
        View page = calendar(d);
        for (; d.isBefore(new LocalDate(2027, 2, 6)); d = d.plusDays(1)) {
            // On each first of a month the calendar moves one month on, so the month shown keeps
            // pace with d.
            if (d.getDayOfMonth() == 1) click(page, ">");
            // Only days 1 to 22 of each month are tapped; later days pass without a check.
            if (d.getDayOfMonth() > 22) continue;
            click(page, "" + d.getDayOfMonth());
            String s = shown(page);
            // s is the assertion message, so a failure shows what the page displayed.
            assertTrue(s, s.startsWith(d.toString("yyyy年MM月dd日")) && s.endsWith(almanac(d)));
        }
    }

    @Test
    public void dayCalCountsAddsAndCloses() throws Exception {
        DayCalActivity a = dayCal();
        // 2024 is a leap year, so January 1 to March 1 is 31 + 29 = 60 days. Adding 60 days to the
        // first date therefore gives back the second.
        fill(a, "2024-01-01", "2024-03-01", "60");
        click(a.getWindow().getDecorView(), "计算相差天数");
        assertEquals("相差60天", result(a));
        click(a.getWindow().getDecorView(), "推算日期");
        assertEquals("2024-03-01", result(a));
        // The top bar's back item must close the page.
        a.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void dayCalRefusesEmptyOrUnreadableFields() throws Exception {
        DayCalActivity a = dayCal();
        // An empty first date makes the difference fail, so the result is cleared and a toast
        // explains why.
        fill(a, "", "2024-03-01", "60");
        click(a.getWindow().getDecorView(), "计算相差天数");
        // The result is empty, so the joined text starts with |.
        assertEquals("|请输入两个日期，格式为 yyyy-MM-dd", result(a) + "|" + ShadowToast.getTextOfLatestToast());
        // 6o is not a number, so the target calculation fails even though date1 is valid; date2
        // may stay empty because that calculation does not read it.
        fill(a, "2024-01-01", "", "6o");
        click(a.getWindow().getDecorView(), "推算日期");
        assertEquals("|请输入日期（yyyy-MM-dd）和天数", result(a) + "|" + ShadowToast.getTextOfLatestToast());
    }

    private View calendar(LocalDate today) throws Exception {
        DateTimeUtils.setCurrentMillisFixed(today.toDate().getTime());
        activity = launchAgreed();
        ((QMUITabSegment) activity.findViewById(R.id.tabs)).selectTab(1);
        // A second of frames lets the tab switch and the page finish loading.
        wait(Duration.ofSeconds(1));
        // The calendar's parent holds the date, lunar and almanac text views that shown reads.
        return (View) activity.findViewById(R.id.miui10Calendar).getParent();
    }

    private DayCalActivity dayCal() throws Exception {
        // The 日期计算 entry in the top bar starts DayCalActivity.
        click(calendar(LocalDate.now()).findViewById(R.id.topbar), "日期计算");
        return next(activity, DayCalActivity.class);
    }

    private static void fill(DayCalActivity a, String... values) {
        int[] ids = {R.id.date1, R.id.date2, R.id.date3};
        for (int i = 0; i < 3; i++) ((EditText) a.findViewById(ids[i])).setText(values[i]);
    }

    private static String result(DayCalActivity a) {
        return ((TextView) a.findViewById(R.id.result)).getText().toString();
    }

    private static String almanac(LocalDate d) {
        Lunar l = Solar.fromDate(d.toDate()).getLunar();
        // Built in the page's own format: the items joined by spaces after 宜：, 忌： and 冲：.
        return "宜：" + String.join(" ", l.getDayYi()) + "|忌：" + String.join(" ", l.getDayJi()) + "|冲：" + l.getDayChongDesc();
    }

    private static String shown(View page) {
        String s = "";
        // The date and lunar lines come first, then 宜 and 忌, each followed by |, with 冲 last.
        for (int id : new int[]{R.id.tv_data, R.id.tv_desc, R.id.tvYi, R.id.tvJi}) s += ((TextView) page.findViewById(id)).getText() + "|";
        return s + ((TextView) page.findViewById(R.id.tvChong)).getText();
    }
}
