package com.quameren.yueli;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app as its user does: from the launcher intent, with taps on what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppCase {

    @Before
    public void holdFrames() {
        // The hourglass animates for ever; frames run only as time is moved on.
        ShadowChoreographer.setPaused(true);
    }

    public static MainActivity launch() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.quameren.yueli");
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        MainActivity activity = (MainActivity) Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * The consent dialog shows on first launch; agree to it, as a user past first launch has.
     */
    public static MainActivity launchAgreed() throws ClassNotFoundException {
        MainActivity activity = launch();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        return activity;
    }

    /**
     * Runs what is due and lets a few frames pass, so views are laid out and drawn.
     */
    public static void idle() {
        wait(Duration.ofMillis(100));
    }

    /**
     * Moves time on in steps of a few frames, so animations and timers run as they would.
     */
    public static void wait(Duration duration) {
        for (long ms = 0; ms < duration.toMillis(); ms += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Starts the activity that from started last, as Android would, and checks its class.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static void click(View root, String text) {
        for (View view : views(root)) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                view.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " on screen: " + texts(root));
    }

    /**
     * The texts a user sees under root, in screen order, tab labels included.
     */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root)) {
            CharSequence text = view instanceof TextView ? ((TextView) view).getText()
                    : view instanceof QMUIQQFaceView ? ((QMUIQQFaceView) view).getText() : null;
            if (text != null && text.length() > 0) {
                // QMUI ends dialog titles with a zero-width space.
                texts.add(text.toString().replace("\u200B", ""));
            }
            if (view instanceof QMUITabSegment) {
                QMUITabSegment tabs = (QMUITabSegment) view;
                for (int i = 0; i < tabs.getTabCount(); i++) {
                    texts.add(tabs.getTab(i).getText().toString());
                }
            }
        }
        return texts;
    }

    public static View screen(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private static List<View> views(View root) {
        List<View> views = new ArrayList<>();
        if (root.isShown() && root.getGlobalVisibleRect(new Rect())) {
            views.add(root);
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    views.addAll(views(((ViewGroup) root).getChildAt(i)));
                }
            }
        }
        return views;
    }
}
