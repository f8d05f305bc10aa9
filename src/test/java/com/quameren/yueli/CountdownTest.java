/*
 * Exercises the countdown grid end to end: seeded holiday cards, adding days through
 * MatterAddActivity, deleting all, the per-category list and DateUtils.daysFromToday. Preferences
 * are cleared before each test, so every open starts like a fresh install and shows the consent
 * dialog. open keeps the ActivityController in main, so add can pause and resume MainActivity
 * around the add screen. card builds the expected texts from java.time in the adapter's own
 * wording, so they move with the current date.
 */
package com.quameren.yueli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.SPUtils;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.quameren.yueli.activty.MatterAddActivity;
import com.quameren.yueli.activty.TypeListActivity;
import com.quameren.yueli.entity.Matter;
import com.quameren.yueli.fragment.HomeFragment;
import com.quameren.yueli.util.DateUtils;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class CountdownTest extends AppCase {

    /**
     * Set by open and used by add, so a test must call open before add.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void freshInstall() {
        // SPUtils keeps the first test's preferences for the whole run.
        SPUtils.getInstance().clear();
    }

    @Test
    public void gridShowsSeededHolidaysSortedWithDaysDateAndIcon() throws Exception {
        // The expected order follows the dates: May 1 and October 1 of this year, then January 1
        // of next year.
        int y = LocalDate.now().getYear();
        List<String> cards = new ArrayList<>(card("劳动节", LocalDate.of(y, 5, 1)));
        cards.addAll(card("国庆节", LocalDate.of(y, 10, 1)));
        cards.addAll(card("春节", LocalDate.of(y + 1, 1, 1)));
        View page = page(open());
        // Index 0 is the page title; the next nine texts are three cards of content, days and date
        // each.
        assertEquals(cards, texts(page).subList(1, 10));
        RecyclerView grid = page.findViewById(R.id.main_recycler_view);
        // The grid has two columns.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        iconsShow(grid);
    }

    @Test
    public void addSavesIntoGridInDateOrderAndRefusesEmptyContent() throws Exception {
        MainActivity a = open();
        // add types the text, picks the date that many days from now and taps the category by its
        // label.
        add("生日", 10, "纪念日");
        add("考试", 3, "学习");
        List<String> t = texts(page(a));
        int exam = t.indexOf("考试");
        // Three days out sorts ahead of ten, so 考试 comes before 生日 and its card must match
        // exactly.
        assertEquals(card("考试", LocalDate.now().plusDays(3)), t.subList(exam, exam + 3));
        assertTrue(t.indexOf("生日") > exam);
        // Empty content keeps the add screen open and shows a toast, and nothing is saved.
        MatterAddActivity add = add("", 3, "学习");
        assertFalse(add.isFinishing());
        assertEquals("请输入倒数日内容", ShadowToast.getTextOfLatestToast());
        // The three seeded holidays plus the two added days make five rows.
        assertEquals(5, LitePal.findAll(Matter.class).size());
    }

    @Test
    public void deleteAllAsksThenEmptiesGridAndRelaunchSeedsNothing() throws Exception {
        MainActivity a = open();
        // The first answer cancels, so the holidays stay; the second confirms, so the grid
        // empties.
        for (String answer : new String[]{"取消", "确认"}) {
            tap(a, R.id.qmui_dialog_edit_right_icon);
            item(a, "删除所有倒数日");
            click(screen(a), answer);
            // 春节 must still show only after 取消.
            assertEquals(answer.equals("取消"), texts(page(a)).contains("春节"));
        }
        assertEquals(Arrays.asList("倒数日"), texts(page(a)));
        // A relaunch after deleting everything must not seed the holidays again; only the title
        // remains.
        MainActivity again = show(launch());
        assertEquals(Arrays.asList("倒数日"), texts(page(again)));
    }

    @Test
    public void viewAllListsEachCategoryWithItsDays() throws Exception {
        MainActivity a = open();
        add("生日", 10, "纪念日");
        add("考试", 3, "学习");
        tap(a, R.id.qmui_dialog_edit_right_icon);
        item(a, "查看所有倒数日");
        TypeListActivity list = next(a, TypeListActivity.class);
        int y = LocalDate.now().getYear();
        // A category with no days shows 暂无倒数日, and several days are joined by newlines.
        // LocalDate.toString gives yyyy-MM-dd, the same format the list uses.
        assertEquals(Arrays.asList("所有倒数日", "生活", "暂无倒数日", "学习", "考试  " + LocalDate.now().plusDays(3),
                "纪念日", "生日  " + LocalDate.now().plusDays(10), "节日",
                "劳动节  " + y + "-05-01\n国庆节  " + y + "-10-01\n春节  " + (y + 1) + "-01-01"), texts(screen(list)));
        iconsShow(list.findViewById(R.id.types));
    }

    @Test
    public void daysFromTodayCountsAcrossYearsBothWays() {
        // 400 days either way crosses a year boundary, so this checks both the sign and the count
        // over a whole year.
        for (int days : new int[]{-400, 400}) {
            LocalDate d = LocalDate.now().plusDays(days);
            // Midnight in the system zone, the same time a target date saved from the date picker
            // has.
            assertEquals(days, DateUtils.daysFromToday(Date.from(d.atStartOfDay(ZoneId.systemDefault()).toInstant())));
        }
    }

    private static List<String> card(String content, LocalDate d) {
        long n = ChronoUnit.DAYS.between(LocalDate.now(), d);
        // The same three wordings the adapter uses; for example n = 0 gives 就是今天.
        return Arrays.asList(content, n > 0 ? "还有" + n + "天" : n == 0 ? "就是今天" : "已过" + -n + "天", "目标日 " + d);
    }

    private MainActivity open() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.quameren.yueli");
        // Built from the launcher intent like launch, but the controller is kept so the lifecycle
        // can be driven.
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        // Preferences were cleared, so the consent dialog shows and must be agreed to.
        click(screen(main.get()), "同意");
        return show(main.get());
    }

    private static MainActivity show(MainActivity a) {
        ((QMUITabSegment) a.findViewById(R.id.tabs)).selectTab(2);
        wait(Duration.ofSeconds(1));
        return a;
    }

    private static View page(MainActivity a) {
        // The countdown page is the view of the HomeFragment among the activity's fragments, or
        // null when there is none.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return f.getView();
            }
        }
        return null;
    }

    private static void tap(MainActivity a, int id) {
        page(a).findViewById(id).performClick();
        idle();
    }

    private static void item(MainActivity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen(a).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        idle();
    }

    private MatterAddActivity add(String text, int days, String type) {
        // The grid's top bar left item opens the add screen.
        tap(main.get(), R.id.qmui_topbar_item_left_back);
        MatterAddActivity add = next(main.get(), MatterAddActivity.class);
        // MainActivity is paused while the add screen is in front, so the resume after a save runs
        // as it would on return.
        main.pause();
        ((EditText) add.findViewById(R.id.content)).setText(text);
        LocalDate d = LocalDate.now().plusDays(days);
        ((DatePicker) add.findViewById(R.id.date)).updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        click(screen(add), type);
        ((View) add.findViewById(R.id.types).getParent().getParent()).scrollBy(0, 999);
        click(screen(add), "保存");
        wait(Duration.ofSeconds(1));
        // Only a save that went through finishes the add screen; then MainActivity is resumed as
        // on return from it.
        if (add.isFinishing()) {
            main.resume();
            idle();
        }
        return add;
    }

    private static void iconsShow(ViewGroup list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView icon = list.getChildAt(i).findViewById(R.id.icon);
            // Each item's icon must hold a decoded bitmap; an item without one fails here.
            assertNotNull(((BitmapDrawable) icon.getDrawable()).getBitmap());
        }
    }
}
