/*
 * Drives the history tab against a local HistoryServer on port 80, fed from a temp file, and
 * checks the event list, the detail page and the failure message. Each test starts the server, or
 * leaves it off, before launching, because the tab asks for data as it opens. The see helper polls
 * while real time passes, since answers arrive on a server thread. The server field is stopped
 * after every test.
 */
package com.quameren.yueli;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.quameren.yueli.activty.HistoryDetailActivity;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import juhe.HistoryServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HistoryTest extends AppCase {

    /**
     * Formatted with today's date, e.g. "03-07\tT1\tC1\n" on 7 March. That is one event line in
     * the MM-DD form the server matches, with title T1, content C1 and no picture.
     */
    private static final String TODAY = "%tm-%<td\tT1\tC1\n";
    private HistoryServer server;

    @After
    public void stop() {
        // noServerFailsWithMessage never serves, so the field can still be null here.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * The server reads every line while it starts, so the file can be deleted straight after.
     * serve("") writes an empty file and so gives a server with no events.
     */
    private void serve(String events) throws Exception {
        File data = File.createTempFile("history", ".tsv");
        Files.write(data.toPath(), String.format(Locale.ROOT, events, new Date()).getBytes());
        server = HistoryServer.start(80, data);
        data.delete();
    }

    private static MainActivity historyTab() throws Exception {
        MainActivity main = launch();
        // A view other than the decor view is taken as a dialog over the page, which must be
        // agreed to first.
        if (screen(main) != main.getWindow().getDecorView()) {
            click(screen(main), "同意");
        }
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(5);
        return main;
    }

    private static View root(android.app.Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static boolean shows(View root, String text) {
        // Toasts count as well, since a message may appear as a toast rather than as a view.
        return texts(root).contains(text) || text.equals(ShadowToast.getTextOfLatestToast());
    }

    private static void see(View root, String text) throws InterruptedException {
        // Up to 100 rounds of 50 ms real sleep plus 100 ms of app time.
        for (int i = 0; i < 100 && !shows(root, text); i++) {
            Thread.sleep(50);
            wait(Duration.ofMillis(100));
        }
        // The message lists the texts that were found, to show what was on screen instead.
        assertTrue(texts(root).toString(), shows(root, text));
    }

    @Test
    public void todayListsEventsAndTapShowsDetail() throws Exception {
        serve(TODAY);
        MainActivity main = historyTab();
        see(root(main), "T1");
        click(root(main), "T1");
        HistoryDetailActivity detail = next(main, HistoryDetailActivity.class);
        see(root(detail), "C1");
        assertTrue(texts(root(detail)).contains("T1"));
        assertNotNull(((ImageView) detail.findViewById(R.id.iv)).getDrawable());
    }

    @Test
    public void noServerFailsWithMessage() throws Exception {
        see(root(historyTab()), "获取数据失败");
    }

    @Test
    public void serverGoneListFromCacheThenHttpErrorFails() throws Exception {
        serve(TODAY);
        see(root(historyTab()), "T1");
        server.stop();
        // This second launch should still list T1 with the server stopped, so the list must come
        // from data kept by the first launch.
        MainActivity main = historyTab();
        see(root(main), "T1");
        // With no events, the detail request for id 1 fails inside the server and gets HTTP 400,
        // which should bring up the failure text.
        serve("");
        click(root(main), "T1");
        see(root(next(main, HistoryDetailActivity.class)), "获取数据失败");
    }
}
