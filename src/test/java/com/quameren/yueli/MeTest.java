/*
 * Walks the rows of the 我的 tab, index 3. Feedback submits with a thanks toast and closes. Privacy
 * policy and user agreement both open PrivacyActivity, showing the matching title first and the
 * matching string. About shows version V1.1.
 */
package com.quameren.yueli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.quameren.yueli.activty.AboutActivity;
import com.quameren.yueli.activty.FeedBackActivity;
import com.quameren.yueli.activty.PrivacyActivity;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MeTest extends AppCase {

    @Test
    public void meRowsOpenFeedbackPolicyAgreementAndAbout() throws Exception {
        MainActivity main = launchAgreed();
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(3);
        wait(Duration.ofSeconds(1));
        // This view is kept from before any page opens and is used again after each page closes.
        View me = screen(main);
        click(me, "反馈");
        FeedBackActivity feedback = next(main, FeedBackActivity.class);
        // Nothing is typed first, so an empty feedback must still be accepted.
        click(screen(feedback), "提交");
        assertEquals("谢谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        String[] titles = {"隐私政策", "用户协议"};
        // Paired by index with titles, so both arrays must stay in the same order.
        int[] texts = {R.string.privacy_policy, R.string.user_agreement};
        for (int i = 0; i < 2; i++) {
            click(me, titles[i]);
            PrivacyActivity privacy = next(main, PrivacyActivity.class);
            List<String> shown = texts(screen(privacy));
            assertEquals(titles[i], shown.get(0));
            assertTrue(shown.contains(privacy.getString(texts[i])));
            // The top bar's left button is expected to finish the page.
            privacy.findViewById(R.id.topbar_left_btn).performClick();
            assertTrue(privacy.isFinishing());
        }
        click(me, "关于");
        assertTrue(texts(screen(next(main, AboutActivity.class))).contains("V1.1"));
    }
}
