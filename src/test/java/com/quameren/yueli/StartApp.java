package com.quameren.yueli;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import juhe.HistoryServer;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The README's start: runs the app from its launcher intent, with the history stand-in server
 * answering, saves a picture of the screen to target/screen.png and prints the texts on it.
 * -Dtab=N shows tab N (0 to 5) first.
 */
@Config(qualifiers = "w411dp-h891dp")
public class StartApp extends AppCase {

    @Test
    public void start() throws Exception {
        HistoryServer server = HistoryServer.start(80, new File("stubs/history.tsv"));
        try {
            MainActivity activity = launch();
            ((QMUITabSegment) activity.findViewById(R.id.tabs)).selectTab(Integer.getInteger("tab", 0));
            // Answers from the server come on a real thread, so real time passes too.
            for (int i = 0; i < 30; i++) {
                Thread.sleep(100);
                wait(Duration.ofMillis(100));
            }
            View screen = activity.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(picture);
            screen.draw(canvas);
            View dialog = screen(activity);
            if (dialog != screen) {
                canvas.drawColor(0x99000000);
                canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
                dialog.draw(canvas);
            }
            File file = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture of the screen: " + file.getAbsolutePath());
            System.out.println("Texts on screen:\n  " + String.join("\n  ", texts(screen)));
            if (dialog != screen) {
                System.out.println("Dialog over it:\n  " + String.join("\n  ", texts(dialog)));
            }
        } finally {
            server.stop();
        }
    }
}
