/*
 * Checks the hourglass page through the share of top sand run out, read by reflection from
 * TimeView's private topOffset and travel fields. That share must follow the length set with the
 * plus and minus buttons as time passes, and restart must drain again from empty. A color button
 * sets the tint, and lengths over three hours are refused with a toast.
 */
package com.quameren.yueli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.quameren.yueli.view.TimeView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HourglassTest extends AppCase {

    /**
     * A renamed field makes this throw NoSuchFieldException, which fails the test.
     */
    private static float field(TimeView view, String name) throws Exception {
        Field field = TimeView.class.getDeclaredField(name);
        field.setAccessible(true);
        return ((Number) field.get(view)).floatValue();
    }

    /** Share of the top sand that has run out. */
    private static float drained(TimeView view) throws Exception {
        return field(view, "topOffset") / field(view, "travel");
    }

    @Test
    public void buttonsSetLengthStartRestartAndTint() throws Exception {
        MainActivity activity = launchAgreed();
        View page = activity.getWindow().getDecorView();
        TimeView timeView = activity.findViewById(R.id.timeView);
        wait(Duration.ofSeconds(30));
        // Half drained after 30 s means the hourglass runs from launch with a 60 s length.
        assertEquals(0.5f, drained(timeView), 0.05f);

        activity.findViewById(R.id.plus).performClick();
        activity.findViewById(R.id.plus).performClick();
        assertTrue(texts(page).contains("03:00"));
        // After two plus presses the length is 180 s, so 60 s of it drains one third.
        activity.findViewById(R.id.action).performClick();
        wait(Duration.ofSeconds(60));
        assertEquals(1 / 3f, drained(timeView), 0.05f);

        activity.findViewById(R.id.restart).performClick();
        wait(Duration.ofSeconds(18));
        // 18 s of a 180 s length gives 0.1, so restart begins from a full top.
        assertEquals(0.1f, drained(timeView), 0.05f);

        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.minus).performClick();
        }
        // Three presses from 03:00 still expect 01:00, so one minute is taken as the least length.
        assertTrue(texts(page).contains("01:00"));

        activity.findViewById(R.id.colorRed).performClick();
        // The float round trip is exact: as an int this color is -1425371, inside the range a
        // float holds exactly.
        assertEquals(0xFFEA4025, (int) field(timeView, "viewColor"));

        // 14400 s is above the 10800 s of three hours.
        timeView.startTimer(4 * 3600);
        assertEquals("最大支持三个小时", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resizedHourglassTakesItsNewOutline() throws Exception {
        TimeView shown = launchAgreed().findViewById(R.id.timeView);
        TimeView fresh = new TimeView(shown.getContext());
        int width = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY);
        shown.measure(width, height);
        fresh.measure(width, height);
        // Both views measured at the same 300 by 500 size must reach the same travel, within half
        // a pixel, whatever size the shown one had before.
        assertEquals(field(fresh, "travel"), field(shown, "travel"), 0.5f);
    }
}
