/*
 * Opens the pomodoro from the time tab, index 4, and checks its one-minute countdown. Giving up
 * asks in a dialog whether to go on or end. A full minute ends with a congratulation dialog.
 * Leaving for another tab ends a running session with a toast.
 */
package com.quameren.yueli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.quameren.yueli.activty.DayCalActivity;
import com.quameren.yueli.activty.TomatoActivity;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PomodoroTest extends AppCase {

    private TomatoActivity open(MainActivity activity) {
        ((QMUITabSegment) activity.findViewById(R.id.tabs)).selectTab(4);
        // The one-second wait lets the tab's page come up before its text is tapped.
        wait(Duration.ofSeconds(1));
        click(activity.getWindow().getDecorView(), "番茄钟");
        return next(activity, TomatoActivity.class);
    }

    @Test
    public void timeTabOpensPomodoroAndDayCalculator() throws Exception {
        MainActivity activity = launchAgreed();
        open(activity);
        click(activity.getWindow().getDecorView(), "日期计算");
        next(activity, DayCalActivity.class);
    }

    @Test
    public void pomodoroCountsDownAsksBeforeGivingUpAndCongratulates() throws Exception {
        TomatoActivity tomato = open(launchAgreed());
        View page = tomato.getWindow().getDecorView();
        click(page, "关注开始");
        wait(Duration.ofSeconds(10));
        // 10 s into a 60 s session leaves 00:50.
        assertTrue(texts(page).toString(), texts(page).contains("00:50"));
        click(page, "放弃");
        // The dialog sits over the page, so it is found through screen rather than the page view.
        click(screen(tomato), "继续计时");
        wait(Duration.ofSeconds(10));
        // Continuing keeps the count going, so another 10 s gives 00:40.
        assertTrue(texts(page).contains("00:40"));
        click(page, "放弃");
        click(screen(tomato), "结束");
        assertTrue(texts(page).containsAll(java.util.Arrays.asList("番茄钟", "关注开始")));

        click(page, "关注开始");
        // One second past the 60 s length, the session must be over.
        wait(Duration.ofSeconds(61));
        assertTrue(texts(screen(tomato)).contains("恭喜您，专注成功"));
        click(screen(tomato), "确认");
        assertTrue(texts(page).contains("关注开始"));
    }

    @Test
    public void leavingThePageEndsARunningSession() throws Exception {
        MainActivity activity = launchAgreed();
        View page = open(activity).getWindow().getDecorView();
        click(page, "关注开始");
        ((QMUITabSegment) activity.findViewById(R.id.tabs)).selectTab(0);
        wait(Duration.ofSeconds(1));
        // The toast, and the start button shown again, prove the session ended when the main
        // activity changed tab.
        assertEquals("番茄钟关注结束", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(page).contains("关注开始"));
    }
}
