/*
 * Drives the first-launch consent dialog. It checks that both links open PrivacyActivity with the
 * matching title and that declining finishes the activity. It also checks that, once the user has
 * agreed, a new launch shows no dialog.
 */
package com.quameren.yueli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.quameren.yueli.activty.PrivacyActivity;

import org.junit.Test;

public class ConsentTest extends AppCase {

    @Test
    public void consentLinksOpenTextsDeclineClosesAgreeIsRemembered() throws Exception {
        MainActivity main = launch();
        View dialog = screen(main);
        assertTrue(texts(dialog).contains("不同意"));
        link(main, dialog, "《用户协议》", "用户协议");
        link(main, dialog, "《隐私政策》", "隐私政策");
        // Declining must finish MainActivity.
        click(dialog, "不同意");
        assertTrue(main.isFinishing());

        // Each launch builds a new MainActivity, and the agreement is expected to persist across
        // them.
        main = launch();
        click(screen(main), "同意");
        assertFalse(main.isFinishing());
        main = launch();
        assertFalse(texts(screen(main)).contains("同意"));
    }

    private static void link(MainActivity main, View dialog, String link, String title) {
        Spanned text = (Spanned) ((TextView) dialog.findViewById(R.id.message)).getText();
        // The span is searched over the link's own characters, and exactly one must be found
        // there.
        int at = text.toString().indexOf(link);
        ClickableSpan[] spans = text.getSpans(at, at + link.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(dialog);
        idle();
        // The first visible text of the opened page is its top bar title.
        assertEquals(title, texts(next(main, PrivacyActivity.class).getWindow().getDecorView()).get(0));
    }
}
