/*
 * Checks that the launcher's tab bar has six tabs and that selecting each one shows a page with
 * the matching top bar title, in the order 首页 to 历史上的今天 that other tests rely on by index.
 */
package com.quameren.yueli;

import static org.junit.Assert.assertEquals;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;

public class StartTest extends AppCase {

    @Test
    public void launcherShowsSixTabsEachWithItsPage() throws Exception {
        MainActivity activity = launchAgreed();
        QMUITabSegment tabs = activity.findViewById(R.id.tabs);
        assertEquals(6, tabs.getTabCount());
        String[] titles = {"首页", "日历", "倒数日", "我的", "时间", "历史上的今天"};
        for (int i = 0; i < titles.length; i++) {
            tabs.selectTab(i);
            wait(Duration.ofSeconds(1));
            // The top bar of the page shown comes first on screen.
            assertEquals(Arrays.toString(titles), titles[i], texts(screen(activity)).get(0));
        }
    }
}
